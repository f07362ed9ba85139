/*
 * Hands callers the shared ViewItemSerializer instance through serializer().
 */
package app.shared.model;

public final class ViewItemCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ViewItemSerializer.INSTANCE;
    }
}
