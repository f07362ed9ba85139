/*
 * Returns the shared PredictEntrySerializer that PredictEntry exposes through Companion.
 */
package app.route;

import kotlinx.serialization.KSerializer;

public final class PredictEntryCompanion {

    public final KSerializer serializer() {
        return PredictEntrySerializer.INSTANCE;
    }
}
