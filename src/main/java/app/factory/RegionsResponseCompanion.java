/*
 * Gives static access to the single RegionsResponseSerializer instance for this response type.
 */
package app.factory;

import kotlinx.serialization.KSerializer;

public final class RegionsResponseCompanion {
    public final KSerializer<RegionsResponse> serializer() {
        return RegionsResponseSerializer.INSTANCE;
    }
}
