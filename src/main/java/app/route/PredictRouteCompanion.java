/*
 * Returns the single shared PredictRouteSerializer for PredictRoute.
 */
package app.route;

import A3.KSerializer;

public final class PredictRouteCompanion {
    public final KSerializer serializer() {
        return PredictRouteSerializer.INSTANCE;
    }
}
