/*
 * Exposes PolicyDrillSerializer.INSTANCE as the serializer for PolicyDrill values.
 */
package app.shared.model;

public final class PolicyDrillCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return PolicyDrillSerializer.INSTANCE;
    }
}
