/*
 * Returns the shared RouterInfoSerializer singleton for RouterInfo.Companion.
 */
package app.shared.model;

import kotlinx.serialization.KSerializer;

public final class RouterInfoCompanion {
    public final KSerializer serializer() {
        return RouterInfoSerializer.INSTANCE;
    }
}
