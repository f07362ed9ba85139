/*
 * Returns the shared RouterNodeMetaSerializer singleton for RouterNodeMeta.Companion.
 */
package app.shared.model;

import kotlinx.serialization.KSerializer;

public final class RouterNodeMetaCompanion {
    public final KSerializer serializer() {
        return RouterNodeMetaSerializer.INSTANCE;
    }
}
