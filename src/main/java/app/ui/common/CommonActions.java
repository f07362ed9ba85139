/*
 * Shared no-argument actions chosen by kind. Kind 28 is DialogComponents' default after-dismiss
 * action, stored once when no onAfterDismiss is given: it does nothing.
 */
package app.ui.common;

public final class CommonActions implements f3.a_2 {
    public final int kind;

    public CommonActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
