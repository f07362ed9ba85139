/*
 * Hands out the shared ProfileSettingsSerializer; every call returns the same instance.
 */
package app.profile;

public final class ProfileSettingsCompanion {
    public final A3.a_2 serializer() {
        return ProfileSettingsSerializer.INSTANCE;
    }
}
