/*
 * Exposes PolicyEntriesSerializer.INSTANCE as the serializer for PolicyEntries values.
 */
package app.shared.model;

public final class PolicyEntriesCompanion {

    public final A3.a_2 serializer() {
        return PolicyEntriesSerializer.INSTANCE;
    }
}
