/*
 * Column-header sort toggle. Each press on a column advances the shared sortKeyState and
 * sortOrderState through a three-step cycle, and pressing a different column restarts that cycle.
 * Both kinds run the same logic. invoke always returns Unit.
 */
package app.router.ui;

import app.compose.action.Action;
import app.compose.runtime.WritableState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SortToggleAction implements f3.a_2 {
    public final int kind;
    /**
     * Column key this action sorts by; it is compared to the current key with null-safe equality.
     */
    public final String key;
    public final WritableState sortKeyState;
    public final WritableState sortOrderState;

    public SortToggleAction(String key, WritableState sortKeyState, WritableState sortOrderState, int kind) {
        this.kind = kind;
        this.key = key;
        this.sortKeyState = sortKeyState;
        this.sortOrderState = sortOrderState;
    }

    @Override // app.compose.action.Action
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        WritableState sortOrderState = this.sortOrderState;
        WritableState sortKeyState = this.sortKeyState;
        String key = this.key;
        switch (kind) {
            case 0: {
                float width = RuleListKt.LabelColumnWidth;
                // cycle: new key ascending, then descending, then unsorted
                if (!Intrinsics.areEqual((String) sortKeyState.getValue(), key)) {
                    // Switching columns always restarts at ascending, even if the previous column
                    // was descending.
                    sortKeyState.setValue(key);
                    sortOrderState.setValue("asc");
                } else if (Intrinsics.areEqual((String) sortOrderState.getValue(), "asc")) {
                    sortOrderState.setValue("desc");
                } else {
                    // Clearing resets the order to "asc" as well, so the next press on any column
                    // starts cleanly.
                    sortKeyState.setValue(null);
                    sortOrderState.setValue("asc");
                }
                return unit;
            }
            // Identical cycle for kind 1 and any other kind value.
            default: {
                if (!Intrinsics.areEqual((String) sortKeyState.getValue(), key)) {
                    sortKeyState.setValue(key);
                    sortOrderState.setValue("asc");
                } else if (Intrinsics.areEqual((String) sortOrderState.getValue(), "asc")) {
                    sortOrderState.setValue("desc");
                } else {
                    sortKeyState.setValue(null);
                    sortOrderState.setValue("asc");
                }
                return unit;
            }
        }
    }
}
