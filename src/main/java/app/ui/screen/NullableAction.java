/*
 * Wraps an f3.a_2 and runs it on invoke, always returning kotlin.Unit.INSTANCE; kind only decides whether a
 * null action is allowed.
 */
package app.ui.screen;

public final class NullableAction implements f3.a_2 {
    public final int kind;
    public final f3.a_2 action;

    public NullableAction(int kind, f3.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 call action directly, so they need a non-null action; kind 3 and above,
        // including any unlisted value, skip a null action and still return kotlin.Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                f3.a_2 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                f3.a_2 action2 = this.action;
                if (action2 != null) {
                    action2.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                f3.a_2 action3 = this.action;
                if (action3 != null) {
                    action3.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                f3.a_2 action4 = this.action;
                if (action4 != null) {
                    action4.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
