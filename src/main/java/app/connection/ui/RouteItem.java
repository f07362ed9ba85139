/*
 * One entry the route screen offers to look up: picking it sets target as the screen's target.
 */
package app.connection.ui;

public final class RouteItem {
    public final String target;

    public RouteItem(String target) {
        this.target = target;
    }
}
