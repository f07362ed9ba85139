/*
 * Returns the single BundleViewSerializer instance as BundleView's serializer.
 */
package app.shared.model;

import kotlinx.serialization.KSerializer;

public final class BundleViewCompanion {
  public final KSerializer serializer() {
    return BundleViewSerializer.INSTANCE;
  }
}
