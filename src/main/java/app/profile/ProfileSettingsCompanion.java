/*
 * Hands out the shared ProfileSettingsSerializer; every call returns the same instance.
 */
package app.profile;

public final class ProfileSettingsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProfileSettingsSerializer.INSTANCE;
    }
}
