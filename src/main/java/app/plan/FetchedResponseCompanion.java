/*
 * Hands out the shared FetchedResponseSerializer instance as the serializer for FetchedResponse.
 */
package app.plan;

import kotlinx.serialization.KSerializer;

public final class FetchedResponseCompanion {

    public final KSerializer serializer() {
        return FetchedResponseSerializer.INSTANCE;
    }
}
