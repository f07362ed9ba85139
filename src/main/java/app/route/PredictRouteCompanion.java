/*
 * Returns the single shared PredictRouteSerializer for PredictRoute.
 */
package app.route;

import kotlinx.serialization.KSerializer;

public final class PredictRouteCompanion {
    public final KSerializer serializer() {
        return PredictRouteSerializer.INSTANCE;
    }
}
