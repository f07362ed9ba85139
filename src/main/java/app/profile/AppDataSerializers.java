/*
 * Hands out the single shared AppDataSerializer instance for AppData.
 */
package app.profile;

public final class AppDataSerializers {
    public final A3.a_2 serializer() {
        return AppDataSerializer.INSTANCE;
    }
}
