/*
 * Returns the single PhoneSubscriptionSerializer instance used for PhoneSubscription.
 */
package app.shared.model;

import kotlinx.serialization.KSerializer;

public final class PhoneSubscriptionCompanion {
    public final KSerializer serializer() {
        return PhoneSubscriptionSerializer.INSTANCE;
    }
}
