/*
 * Hands callers the shared PolicyEntryCountsSerializer instance through serializer().
 */
package app.shared.model;

public final class PolicyEntryCountsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PolicyEntryCountsSerializer.INSTANCE;
    }
}
