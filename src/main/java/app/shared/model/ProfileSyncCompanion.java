/*
 * Returns the single ProfileSyncSerializer instance as ProfileSync's serializer.
 */
package app.shared.model;

import kotlinx.serialization.KSerializer;

public final class ProfileSyncCompanion {
  public final KSerializer serializer() {
    return ProfileSyncSerializer.INSTANCE;
  }
}
