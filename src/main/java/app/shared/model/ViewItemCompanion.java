/*
 * Hands callers the shared ViewItemSerializer instance through serializer().
 */
package app.shared.model;

public final class ViewItemCompanion {
    public final A3.a_2 serializer() {
        return ViewItemSerializer.INSTANCE;
    }
}
