/*
 * Supplies the shared ClientBundleSerializer instance for ClientBundle.
 */
package app.shared.model;

/** Companion of [ClientBundle]. */
public final class ClientBundleCompanion {

    /** Returns the serializer for [ClientBundle]. */
    public final kotlinx.serialization.KSerializer serializer() {
        return ClientBundleSerializer.INSTANCE;
    }
}
