/*
 * Defaults of RouteComposables' stage rows: noTrailing is the trailing slot of showRouteItem when the
 * caller leaves it out, content that draws nothing.
 */
package app.connection.ui;

public final class StageDefaults {
    public static final f3.e_2 noTrailing = (composer, changed) -> kotlin.Unit.INSTANCE;

    private StageDefaults() {
    }
}
