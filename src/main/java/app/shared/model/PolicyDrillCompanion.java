/*
 * Exposes PolicyDrillSerializer.INSTANCE as the serializer for PolicyDrill values.
 */
package app.shared.model;

public final class PolicyDrillCompanion {

    public final A3.a_2 serializer() {
        return PolicyDrillSerializer.INSTANCE;
    }
}
