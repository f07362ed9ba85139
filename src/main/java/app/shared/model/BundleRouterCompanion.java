/*
 * Hands callers the shared BundleRouterSerializer instance through serializer().
 */
package app.shared.model;

public final class BundleRouterCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return BundleRouterSerializer.INSTANCE;
    }
}
