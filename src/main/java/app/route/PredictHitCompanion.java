/*
 * Returns the single PredictHitSerializer instance created in its static block.
 */
package app.route;

import kotlinx.serialization.KSerializer;

public final class PredictHitCompanion {

    public final KSerializer serializer() {
        return PredictHitSerializer.INSTANCE;
    }
}
