/*
 * Exposes PolicyEntriesSerializer.INSTANCE as the serializer for PolicyEntries values.
 */
package app.shared.model;

public final class PolicyEntriesCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return PolicyEntriesSerializer.INSTANCE;
    }
}
