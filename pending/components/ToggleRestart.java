/*
 * A restart that holds two flags, a callback and the changed flags: kind 4 calls
 * RouteComposables.sitesToggle again with them.
 */
package components;

public final class ToggleRestart implements f3.e_2 {
    private final boolean first;
    private final boolean second;
    private final f3.c_2 callback;
    private final int changed;
    private final int kind;

    public ToggleRestart(boolean first, boolean second, f3.c_2 callback, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        if (kind != 4) {
            throw new B1.c_2();
        }
        app.connection.ui.RouteComposables.sitesToggle(first, second, callback, (J.o_2) composer, J.b_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
