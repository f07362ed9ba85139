/*
 * A restart that holds four arguments and the changed flags: kind 2 calls
 * RouteComposables.siteChips again with them.
 */
package components;

import java.util.List;

public final class FourArgRestart implements f3.e_2 {
    private final Object first;
    private final Object second;
    private final boolean third;
    private final Object fourth;
    private final int changed;
    private final int kind;

    public FourArgRestart(Object first, Object second, boolean third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        if (kind != 2) {
            throw new B1.c_2();
        }
        app.connection.ui.RouteComposables.siteChips((lookup.RouteLookup) first, (List) second, third, (f3.c_2) fourth, (J.o_2) composer,
                J.b_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
