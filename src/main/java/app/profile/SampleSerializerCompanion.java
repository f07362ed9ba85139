/*
 * Returns LatencySample's serializer, always the shared SampleSerializer.INSTANCE.
 */
package app.profile;

import kotlinx.serialization.KSerializer;

public final class SampleSerializerCompanion {
    public final KSerializer serializer() {
        return SampleSerializer.INSTANCE;
    }
}
