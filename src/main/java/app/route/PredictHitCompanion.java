/*
 * Returns the single PredictHitSerializer instance created in its static block.
 */
package app.route;

import A3.KSerializer;

public final class PredictHitCompanion {

    public final KSerializer serializer() {
        return PredictHitSerializer.INSTANCE;
    }
}
