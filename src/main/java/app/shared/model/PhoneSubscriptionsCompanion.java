/*
 * Returns the shared PhoneSubscriptionsSerializer instance for PhoneSubscriptions.
 */
package app.shared.model;

import kotlinx.serialization.KSerializer;

public final class PhoneSubscriptionsCompanion {
    public final KSerializer serializer() {
        return PhoneSubscriptionsSerializer.instance;
    }
}
