/*
 * Holds a view model, a route target and an exit config, and when invoked with a composer draws
 * them through showDnsStage.
 */
package app.connection.ui;

import app.route.ExitConfig;
import app.route.RouteTarget;
import app.route.RouteViewModel;

public final class ActionHandlerC implements f3.e_2 {
    public final int kind;
    public final RouteViewModel source;
    public final RouteTarget target;
    public final ExitConfig extra;

    public ActionHandlerC(RouteViewModel model, RouteTarget target, ExitConfig extra, int i, int kind) {
        this.kind = kind;
        this.source = model;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object e(Object obj1, Object obj2) {
        int kind = this.kind;
        J.o_2 z = (J.o_2) obj1;
        ((Integer) (obj2)).getClass();

        // The switch has only a default branch, so every kind value takes this path, with
        // J.b_2.A(1) as the flags argument.
        switch (kind) {
            default:
                int changedFlags = J.b_2.A(1);
                RouteComposables.showDnsStage(source, target, extra, z, changedFlags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
