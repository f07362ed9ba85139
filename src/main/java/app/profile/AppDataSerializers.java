/*
 * Hands out the single shared AppDataSerializer instance for AppData.
 */
package app.profile;

public final class AppDataSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return AppDataSerializer.INSTANCE;
    }
}
