/*
 * Returns the shared PredictDnsSerializer that PredictDns exposes through Companion.
 */
package app.route;

import kotlinx.serialization.KSerializer;

public final class PredictDnsCompanion {

    public final KSerializer serializer() {
        return PredictDnsSerializer.INSTANCE;
    }
}
