/*
 * Two actions on the search input, each chosen by the current mode, which is "route", "conns" or
 * anything else. Kind 0 submits the query, and any other kind clears it. The route mode acts
 * through the view model. The other two modes each keep their own query and filter pair, so one
 * mode's text never touches the other's.
 */
package app.connection.ui;

import app.route.RouteViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class InputResetAction implements f3.a_2 {
    public final int kind;
    public final RouteViewModel routeViewModel;
    public final J.Z_2 mode;
    public final J.Z_2 connsQuery;
    public final J.Z_2 connsFilter;
    public final J.Z_2 otherQuery;
    public final J.Z_2 otherFilter;

    /**
     * The int becomes kind. Only 0 means submit.
     */
    public InputResetAction(RouteViewModel routeViewModel, J.Z_2 mode, J.Z_2 connsQuery, J.Z_2 connsFilter, J.Z_2 otherQuery, J.Z_2 otherFilter, int i) {
        this.kind = i;
        this.routeViewModel = routeViewModel;
        this.mode = mode;
        this.connsQuery = connsQuery;
        this.connsFilter = connsFilter;
        this.otherQuery = otherQuery;
        this.otherFilter = otherFilter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The route mode re-submits the text already in target through setTarget. The
                // conns mode copies its query into its filter through o3.n_2.P0. Any other value,
                // including null, uses the other pair.
                String value = (String) this.mode.getValue();
                if (Intrinsics.areEqual(value, "route")) {
                    RouteViewModel routeViewModel = this.routeViewModel;
                    routeViewModel.setTarget((String) routeViewModel.targetText.getValue());
                } else if (Intrinsics.areEqual(value, "conns")) {
                    this.connsFilter.setValue(o3.n_2.P0((String) this.connsQuery.getValue()).toString());
                } else {
                    this.otherFilter.setValue(o3.n_2.P0((String) this.otherQuery.getValue()).toString());
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Clearing the route mode sets target to "" directly and never calls setTarget.
                // The other modes blank both query and filter.
                String value2 = (String) this.mode.getValue();
                if (Intrinsics.areEqual(value2, "route")) {
                    RouteViewModel routeViewModel2 = this.routeViewModel;
                    routeViewModel2.getClass();
                    routeViewModel2.targetText.setValue("");
                } else if (Intrinsics.areEqual(value2, "conns")) {
                    this.connsQuery.setValue("");
                    this.connsFilter.setValue("");
                } else {
                    this.otherQuery.setValue("");
                    this.otherFilter.setValue("");
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
