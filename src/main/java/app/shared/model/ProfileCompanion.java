/*
 * Hands callers the shared ProfileSerializer instance through serializer().
 */
package app.shared.model;

public final class ProfileCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
