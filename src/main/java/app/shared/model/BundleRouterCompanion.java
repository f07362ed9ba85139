/*
 * Hands callers the shared BundleRouterSerializer instance through serializer().
 */
package app.shared.model;

public final class BundleRouterCompanion {
    public final A3.a_2 serializer() {
        return BundleRouterSerializer.INSTANCE;
    }
}
