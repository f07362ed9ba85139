/*
 * Hands callers the shared BundleRuleSetSerializer instance through serializer().
 */
package app.shared.model;

public final class BundleRuleSetCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return BundleRuleSetSerializer.INSTANCE;
    }
}
