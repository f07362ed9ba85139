/*
 * Hands callers the shared ProfileSerializer instance through serializer().
 */
package app.shared.model;

public final class ProfileCompanion {
    public final A3.a_2 serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
