/*
 * Deferred action that hands its stored string to a DropCallback when invoked and always returns
 * Unit.
 */
package app.ui.screen;

import kotlin.Unit;
import functions.Action;
import functions.DropCallback;

/**
 * Passes a fixed string to a callback; kind 1 tolerates a missing callback.
 */
public final class StringCallbackAction implements f3.a_2 {
    public final int kind;
    public final DropCallback callback;
    public final String value;

    public StringCallbackAction(DropCallback callback, String str, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every kind other than 1 call the callback directly, so they need a non-null
        // callback; kind 1 skips the call when callback is null. TabRowContent builds kind 0 with
        // a tab key as the value.
        switch (kind) {
            case 0:
                this.callback.invoke(value);
                break;
            case 1:
                if (this.callback != null) {
                    this.callback.invoke(value);
                }
                return Unit.INSTANCE;
            default:
                this.callback.invoke(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
