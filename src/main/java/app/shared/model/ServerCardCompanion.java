/*
 * Returns the shared ServerCardSerializer; ServerCard exposes this object as its Companion.
 */
package app.shared.model;

import kotlinx.serialization.KSerializer;

public final class ServerCardCompanion {
    public final KSerializer serializer() {
        return ServerCardSerializer.INSTANCE;
    }
}
