/*
 * Captures a route view model, a candidate list, two flags and a callback. On invocation it passes
 * them unchanged to showLookupPanel, with J.b_2.A(1) as flags.
 */
package app.connection.ui;

import app.route.RouteViewModel;

import java.util.List;

public final class ActionHandlerG implements f3.e_2 {
    public final RouteViewModel config;
    public final boolean enabled;
    public final List items;
    public final f3.c_2 callback;
    public final boolean visible;

    public ActionHandlerG(RouteViewModel currentRoute, List candidates, boolean enabled, boolean masked, f3.c_2 getPrivacy, int i) {
        this.config = currentRoute;
        this.items = candidates;
        this.enabled = enabled;
        // The masked argument is kept as visible and passed in the position after enabled.
        this.visible = masked;
        this.callback = getPrivacy;
    }

    @Override
    public final Object e(Object obj1, Object obj2) {
        J.o_2 z = (J.o_2) obj1;
        ((Integer) obj2).getClass();
        int changed = J.b_2.A(1);
        RouteComposables.showLookupPanel(config, items, enabled, visible, callback, z, changed);
        return kotlin.Unit.INSTANCE;
    }
}
