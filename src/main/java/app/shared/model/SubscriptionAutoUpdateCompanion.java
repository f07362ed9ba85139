/*
 * Exposes SubscriptionAutoUpdateSerializer.INSTANCE as the serializer for SubscriptionAutoUpdate
 * values.
 */
package app.shared.model;

public final class SubscriptionAutoUpdateCompanion {

    public final A3.a_2 serializer() {
        return SubscriptionAutoUpdateSerializer.INSTANCE;
    }
}
