/*
 * A restart that holds the changed flags and one string: kind 1 calls RouteComposables.showSubtitle
 * again with it.
 */
package components;

public final class IntStringRestart implements f3.e_2 {
    private final int changed;
    private final int kind;
    private final String value;

    public IntStringRestart(int changed, int kind, String value) {
        this.changed = changed;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        if (kind != 1) {
            throw new B1.c_2();
        }
        app.connection.ui.RouteComposables.showSubtitle(value, (J.o_2) composer, J.b_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
