/*
 * Restart lambda of the route page's cards: code 0 replays predictCard, 1 segmentPicker and 2
 * probeCard with the stored view model and the original $changed.
 */
package app.connection.ui;

import app.route.RouteViewModel;

public final class LookupRestart implements f3.e_2 {
    public final RouteViewModel lookup;
    public final int changed;
    public final int code;

    public LookupRestart(RouteViewModel lookup, int changed, int code) {
        this.lookup = lookup;
        this.changed = changed;
        this.code = code;
    }

    @Override
    public final Object e(Object obj1, Object obj2) {
        J.o_2 composer = (J.o_2) obj1;
        ((Integer) obj2).getClass();
        int flags = J.b_2.A(changed | 1);
        switch (code) {
            case 0:
                RouteComposables.predictCard(lookup, composer, flags);
                break;
            case 1:
                RouteComposables.segmentPicker(lookup, composer, flags);
                break;
            default:
                RouteComposables.probeCard(lookup, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
