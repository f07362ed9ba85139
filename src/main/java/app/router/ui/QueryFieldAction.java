/*
 * Submit-or-clear handler for a search field backed by two states: inputState holds what is typed
 * and queryState holds the committed query. Even kinds (0, 2, 4) commit the trimmed input. Kinds 1
 * and 3, and any other value, clear both. Each pair of kinds has the same effect on the two
 * states. invoke always returns Unit.
 */
package app.router.ui;

import app.compose.action.Action;
import app.compose.runtime.WritableState;
import app.proxy.PenetrationComponentsKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class QueryFieldAction implements f3.a_2 {
    public final int kind;
    public final WritableState inputState;
    public final WritableState queryState;

    public QueryFieldAction(WritableState inputState, WritableState queryState, int kind) {
        this.kind = kind;
        this.inputState = inputState;
        this.queryState = queryState;
    }

    @Override // app.compose.action.Action
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        WritableState queryState = this.queryState;
        WritableState inputState = this.inputState;
        switch (kind) {
            case 0: {
                float width = RuleListKt.LabelColumnWidth;
                // Only the query is trimmed; "  vpn " commits "vpn" while the field keeps its raw
                // text.
                queryState.setValue(StringsKt.trim((String) inputState.getValue()).toString());
                return unit;
            }
            case 1: {
                float width = RuleListKt.LabelColumnWidth;
                // Clears the field before the query, so both are empty once invoke returns.
                inputState.setValue("");
                queryState.setValue("");
                return unit;
            }
            case 2: {
                float width = PenetrationComponentsKt.typeWidth;
                queryState.setValue(StringsKt.trim((String) inputState.getValue()).toString());
                return unit;
            }
            case 3: {
                inputState.setValue("");
                queryState.setValue("");
                return unit;
            }
            case 4:
                queryState.setValue(StringsKt.trim((String) inputState.getValue()).toString());
                return unit;
            // Covers kind 5 and any unexpected value, which therefore clears both states.
            default:
                inputState.setValue("");
                queryState.setValue("");
                return unit;
        }
    }
}
