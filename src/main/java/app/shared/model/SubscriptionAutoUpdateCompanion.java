/*
 * Exposes SubscriptionAutoUpdateSerializer.INSTANCE as the serializer for SubscriptionAutoUpdate
 * values.
 */
package app.shared.model;

public final class SubscriptionAutoUpdateCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return SubscriptionAutoUpdateSerializer.INSTANCE;
    }
}
