/*
 * Hands callers the shared PolicyEntryCountsSerializer instance through serializer().
 */
package app.shared.model;

public final class PolicyEntryCountsCompanion {
    public final A3.a_2 serializer() {
        return PolicyEntryCountsSerializer.INSTANCE;
    }
}
