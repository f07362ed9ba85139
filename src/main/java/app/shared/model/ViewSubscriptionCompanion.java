/*
 * Returns the single ViewSubscriptionSerializer instance as ViewSubscription's serializer.
 */
package app.shared.model;

import kotlinx.serialization.KSerializer;

public final class ViewSubscriptionCompanion {
  public final KSerializer serializer() {
    return ViewSubscriptionSerializer.INSTANCE;
  }
}
