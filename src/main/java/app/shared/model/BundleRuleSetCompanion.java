/*
 * Hands callers the shared BundleRuleSetSerializer instance through serializer().
 */
package app.shared.model;

public final class BundleRuleSetCompanion {
    public final A3.a_2 serializer() {
        return BundleRuleSetSerializer.INSTANCE;
    }
}
