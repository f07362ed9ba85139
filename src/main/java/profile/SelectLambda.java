/*
 * A row of the route probe's method menu (ScreenContentLambda kind 1): picking it makes the row's
 * method the view model's method and closes the menu.
 */
package profile;

import app.route.RouteViewModel;

public final class SelectLambda implements f3.a_2 {
    public final String method;
    public final RouteViewModel viewModel;
    public final J.Z_2 expanded;

    public SelectLambda(String method, RouteViewModel viewModel, J.Z_2 expanded) {
        this.method = method;
        this.viewModel = viewModel;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        viewModel.method.setValue(method);
        expanded.setValue(Boolean.FALSE);
        return Q2.z_2.a;
    }
}
