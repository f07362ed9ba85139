/*
 * Returns the shared RouterRegionsSerializer instance; RouterRegions exposes this object as its
 * Companion.
 */
package app.shared.model;

import kotlinx.serialization.KSerializer;

public final class OutboundViewCompanion {
    public final KSerializer serializer() {
        return RouterRegionsSerializer.INSTANCE;
    }
}
