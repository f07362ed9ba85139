/*
 * Gives callers the shared RegionGroupSerializer instance for RegionGroup values.
 */
package app.shared.model;

import kotlinx.serialization.KSerializer;

public final class RegionGroupCompanion {

    public final KSerializer serializer() {
        return RegionGroupSerializer.INSTANCE;
    }
}
