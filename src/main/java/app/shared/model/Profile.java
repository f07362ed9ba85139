/*
 * Holds a thirteen-field profile record, with nodes as a list and router and sync as nested
 * objects, plus value-based equals, hashCode and toString. Instances come from four paths: the
 * bitmask constructor used when decoding, the full constructor, a defaults-mask constructor that
 * fills chosen arguments, and copy$default, which copies a profile while replacing selected
 * fields. childSerializers holds a lazily built list serializer for the nodes slot.
 */
package app.shared.model;

import app.compose.material.GeneralUtils;
import app.util.StringConcat;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Profile {
   public static final ProfileCompanion Companion;
   /**
    * There is one slot per field in declaration order. Only index 3 (nodes) is filled, using
    * SerializerFactory(16), a list of ShareNodeSerializer.instance. PUBLICATION mode may let
    * racing threads each build it, but they all see a single published value.
    */
   public static final Lazy[] childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(16)), null, null, null, null, null, null, null, null, null};
   public final String activeNode;
   public final long createdAt;
   public final String fingerprint;
   public final String id;
   public final String kind;
   public final String name;
   public final List<ShareNode> nodes;
   public final boolean rotated;
   public final RouterInfo router;
   public final long selectionVersion;
   public final ProfileSync sync;
   public final long syncedAt;
   public final boolean unpaired;
   /** The subscription the profile was made from; nothing in the stored profile names one, so none. */
   public final app.model.ProfileSubscription subscription = null;

   public Profile(int seen, String id, String kind, String name, List nodes, String activeNode, long createdAt, RouterInfo router, ProfileSync sync, String fingerprint, long syncedAt, long selectionVersion, boolean unpaired, boolean rotated) {
      // Mask 5 is bits 1 (id) and 4 (name), the two required fields, and both must be set. For
      // example, seen = 7 passes while seen = 3 throws because name is missing.
      if(5 != (seen & 5)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 5, ProfileSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id = id;
         // An absent kind becomes "share".
         if((seen & 2) == 0) {
            this.kind = "share";
         } else {
            this.kind = kind;
         }

         this.name = name;
         // A missing nodes element becomes the shared empty list rather than null.
         if((seen & 8) == 0) {
            nodes = EmptyList.INSTANCE;
         }

         this.nodes = nodes;
         // activeNode, router and sync default to null when their bits 16, 64 and 128 are clear.
         if((seen & 16) == 0) {
            this.activeNode = null;
         } else {
            this.activeNode = activeNode;
         }

         if((seen & 32) == 0) {
            this.createdAt = 0L;
         } else {
            this.createdAt = createdAt;
         }

         if((seen & 64) == 0) {
            this.router = null;
         } else {
            this.router = router;
         }

         if((seen & 128) == 0) {
            this.sync = null;
         } else {
            this.sync = sync;
         }

         // An absent fingerprint becomes "" rather than null, unlike activeNode, router and sync.
         if((seen & 256) == 0) {
            this.fingerprint = "";
         } else {
            this.fingerprint = fingerprint;
         }

         // syncedAt and selectionVersion, like createdAt, default to 0 when absent.
         if((seen & 512) == 0) {
            this.syncedAt = 0L;
         } else {
            this.syncedAt = syncedAt;
         }

         if((seen & 1024) == 0) {
            this.selectionVersion = 0L;
         } else {
            this.selectionVersion = selectionVersion;
         }

         // unpaired and rotated default to false when bits 2048 and 4096 are clear.
         if((seen & 2048) == 0) {
            this.unpaired = false;
         } else {
            this.unpaired = unpaired;
         }

         if((seen & 4096) == 0) {
            this.rotated = false;
         } else {
            this.rotated = rotated;
         }
      }
   }

   static {
      Companion = new ProfileCompanion();
   }

   /**
    * Builds a profile from every field. id, kind, name, nodes and fingerprint must be non-null,
    * while activeNode, router and sync may be null.
    */
   public Profile(String id, String kind, String name, List nodes, String activeNode, long createdAt, RouterInfo router, ProfileSync sync, String fingerprint, long syncedAt, long selectionVersion, boolean unpaired, boolean rotated) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(kind, "kind");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(nodes, "nodes");
      Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
      this.id = id;
      this.kind = kind;
      this.name = name;
      this.nodes = nodes;
      this.activeNode = activeNode;
      this.createdAt = createdAt;
      this.router = router;
      this.sync = sync;
      this.fingerprint = fingerprint;
      this.syncedAt = syncedAt;
      this.selectionVersion = selectionVersion;
      this.unpaired = unpaired;
      this.rotated = rotated;
   }

   // Each set bit in defaults replaces the matching argument with its default value.
   public Profile(String id, String name, ArrayList nodes, String activeNode, long createdAt, RouterInfo router, ProfileSync sync, String fingerprint, long syncedAt, long selectionVersion, int defaults) {
      // There is no kind parameter: bit 2 picks "share" and a clear bit picks "router". createdAt
      // is always used as passed, and unpaired and rotated are always false. For example, defaults
      // = 10 (2 | 8) gives kind "share" and an empty nodes list.
      this(id, (defaults & 2) != 0 ? "share" : "router", name, (defaults & 8) != 0 ? (List)EmptyList.INSTANCE : nodes, (defaults & 16) != 0 ? null : activeNode, createdAt, (defaults & 64) != 0 ? null : router, (defaults & 128) != 0 ? null : sync, (defaults & 256) != 0 ? "" : fingerprint, (defaults & 512) != 0 ? 0L : syncedAt, (defaults & 1024) != 0 ? 0L : selectionVersion, false, false);
   }

   /**
    * A set bit keeps the profile's current value and a clear bit takes the argument. Only nodes
    * (8), activeNode (16), router (64), sync (128), unpaired (2048) and rotated (4096) can be
    * replaced; id, kind, name, createdAt, fingerprint, syncedAt and selectionVersion are always
    * copied. For example, defaults = 4312 (8|16|64|128|4096) changes only unpaired.
    */
   public static Profile copy$default(Profile profile, List nodes, String activeNode, RouterInfo router, ProfileSync sync, boolean unpaired, boolean rotated, int defaults) {
      String id = profile.id;
      String kind = profile.kind;
      String name = profile.name;
      if((defaults & 8) != 0) {
         nodes = profile.nodes;
      }

      if((defaults & 16) != 0) {
         activeNode = profile.activeNode;
      }

      long createdAt = profile.createdAt;
      if((defaults & 64) != 0) {
         router = profile.router;
      }

      if((defaults & 128) != 0) {
         sync = profile.sync;
      }

      String fingerprint = profile.fingerprint;
      long syncedAt = profile.syncedAt;
      long selectionVersion = profile.selectionVersion;
      if((defaults & 2048) != 0) {
         unpaired = profile.unpaired;
      }

      if((defaults & 4096) != 0) {
         rotated = profile.rotated;
      }

      // The checks run after the merge, so passing a null nodes argument with bit 8 clear throws
      // here.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(kind, "kind");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(nodes, "nodes");
      Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
      return new Profile(id, kind, name, nodes, activeNode, createdAt, router, sync, fingerprint, syncedAt, selectionVersion, unpaired, rotated);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Profile)) {
         return false;
      } else {
         Profile that = (Profile)other;
         // All thirteen fields are compared in declaration order, stopping at the first
         // difference. nodes, router and sync use their own equals.
         return Intrinsics.areEqual(this.id, that.id)?(!Intrinsics.areEqual(this.kind, that.kind)?false:(!Intrinsics.areEqual(this.name, that.name)?false:(!Intrinsics.areEqual(this.nodes, that.nodes)?false:(!Intrinsics.areEqual(this.activeNode, that.activeNode)?false:(this.createdAt != that.createdAt?false:(!Intrinsics.areEqual(this.router, that.router)?false:(!Intrinsics.areEqual(this.sync, that.sync)?false:(!Intrinsics.areEqual(this.fingerprint, that.fingerprint)?false:(this.syncedAt != that.syncedAt?false:(this.selectionVersion != that.selectionVersion?false:(this.unpaired != that.unpaired?false:this.rotated == that.rotated))))))))))):false;
      }
   }

   @Override
   public int hashCode() {
      // The hash folds in id, kind, name and nodes first, then each later field in declaration
      // order, covering the same fields that equals compares.
      int hash = GeneralUtils.combineListHash(GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(this.id.hashCode() * 31, 31, this.kind), 31, this.name), 31, this.nodes);
      String activeNode = this.activeNode;
      int part;
      // The nullable fields activeNode, router and sync each add 0 when null.
      if(activeNode == null) {
         part = 0;
      } else {
         part = activeNode.hashCode();
      }

      hash = (hash + part) * 31;
      long createdAt = this.createdAt;
      hash = GeneralUtils.combineLongHash(createdAt, hash, 31);
      RouterInfo router = this.router;
      if(router == null) {
         part = 0;
      } else {
         part = router.hashCode();
      }

      hash = (hash + part) * 31;
      ProfileSync sync = this.sync;
      if(sync != null) {
         part = sync.hashCode();
      } else {
         part = 0;
      }

      hash = GeneralUtils.combineStringHash((hash + part) * 31, 31, this.fingerprint);
      long syncedAt = this.syncedAt;
      hash = GeneralUtils.combineLongHash(syncedAt, hash, 31);
      long selectionVersion = this.selectionVersion;
      hash = GeneralUtils.combineBooleanHash(GeneralUtils.combineLongHash(selectionVersion, hash, 31), 31, this.unpaired);
      // rotated is added last, with no further multiplication by 31.
      return Boolean.hashCode(this.rotated) + hash;
   }

   @Override
   public String toString() {
      String id = this.id;
      String kind = this.kind;
      String name = this.name;
      List nodes = this.nodes;
      String activeNode = this.activeNode;
      long createdAt = this.createdAt;
      RouterInfo router = this.router;
      ProfileSync sync = this.sync;
      String fingerprint = this.fingerprint;
      long syncedAt = this.syncedAt;
      long selectionVersion = this.selectionVersion;
      boolean unpaired = this.unpaired;
      boolean rotated = this.rotated;
      // The output lists all thirteen fields in declaration order. Null values print as "null"
      // because StringBuilder.append handles null.
      StringBuilder builder = StringConcat.concatLabeled("Profile(id=", id, ", kind=", kind, ", name=");
      builder.append(name);
      builder.append(", nodes=");
      builder.append(nodes);
      builder.append(", activeNode=");
      builder.append(activeNode);
      builder.append(", createdAt=");
      builder.append(createdAt);
      builder.append(", router=");
      builder.append(router);
      builder.append(", sync=");
      builder.append(sync);
      builder.append(", fingerprint=");
      builder.append(fingerprint);
      builder.append(", syncedAt=");
      builder.append(syncedAt);
      builder.append(", selectionVersion=");
      builder.append(selectionVersion);
      builder.append(", unpaired=");
      builder.append(unpaired);
      builder.append(", rotated=");
      builder.append(rotated);
      builder.append(")");
      return builder.toString();
   }
}
