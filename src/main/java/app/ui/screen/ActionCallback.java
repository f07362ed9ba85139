/*
 * Adapts a no-argument action to a one-argument callback. The argument is cast to b0.a_2, failing
 * for a non-null value of another type. Both kinds invoke the action once, then kotlin.Unit.INSTANCE is
 * returned.
 */
package app.ui.screen;

public final class ActionCallback implements f3.c_2 {
    public final int kind;
    public final f3.a_2 action;

    public ActionCallback(int kind, f3.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object g(Object o) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    break;
                }
            default:
                {
                    action.invoke();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
