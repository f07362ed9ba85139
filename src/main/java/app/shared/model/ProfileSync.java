/*
 * Holds a token and key pair that can be built directly or from a decoded presence mask that
 * requires both fields.
 */
package app.shared.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ProfileSync {
  public static final ProfileSyncCompanion Companion = new ProfileSyncCompanion();
  public final String key;
  public final String token;

  public ProfileSync(int seen, String token, String key) {
    // Both bits must be set, with token as bit 1 and key as bit 2. So seen=1 or seen=2 reports the
    // missing field through the serializer's descriptor.
    if (3 != (seen & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, ProfileSyncSerializer.INSTANCE.getDescriptor());
      // throwMissingFieldException always throws
      throw null;
    }
    this.token = token;
    this.key = key;
  }

  public ProfileSync(String token, String key) {
    this.token = token;
    this.key = key;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ProfileSync)) {
      return false;
    }
    ProfileSync profileSync = (ProfileSync) obj;
    if (!Intrinsics.areEqual(this.token, profileSync.token)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.key, profileSync.key)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Both fields are dereferenced without null checks, so hashing assumes neither is null.
    return this.key.hashCode() + (this.token.hashCode() * 31);
  }

  public String toString() {
    return "ProfileSync(token=" + this.token + ", key=" + this.key + ")";
  }
}
