/*
 * Returns the shared ShareNodeSerializer instance for ShareNode.
 */
package app.shared.model;

import kotlinx.serialization.KSerializer;

public final class ShareNodeCompanion {
    public final KSerializer serializer() {
        return ShareNodeSerializer.instance;
    }
}
