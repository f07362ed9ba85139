/*
 * Holds one rule-set entry: a required tag, a sha256 string, a size and optional data, with
 * value-based equals, hashCode and toString. The mask constructor is the decoding path and fills
 * defaults for absent fields. The four-argument constructor builds an instance directly, and it
 * requires only tag and sha256 to be non-null.
 */
package app.shared.model;

import app.compose.material.GeneralUtils;
import app.util.StringConcat;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class BundleRuleSet {
   public static final BundleRuleSetCompanion Companion;
   public final String data;
   public final String sha256;
   public final long size;
   public final String tag;

   public BundleRuleSet(int seen, String tag, String sha256, long size, String data) {
      // Bit 1 is tag, the only required field. Without it the call throws a missing-field
      // exception carrying the mask and the descriptor, so throw null is not reached.
      if(1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, BundleRuleSetSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.tag = tag;
         // Absent optional fields take defaults: sha256 becomes "", size becomes 0 and data
         // becomes null. For example, seen = 5 keeps tag and size and defaults the other two.
         if((seen & 2) == 0) {
            this.sha256 = "";
         } else {
            this.sha256 = sha256;
         }

         if((seen & 4) == 0) {
            this.size = 0L;
         } else {
            this.size = size;
         }

         if((seen & 8) == 0) {
            this.data = null;
         } else {
            this.data = data;
         }
      }
   }

   static {
      Companion = new BundleRuleSetCompanion();
   }

   /**
    * data may be null here, while tag and sha256 are checked and throw when null.
    */
   public BundleRuleSet(String tag, String sha256, long size, String data) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(sha256, "sha256");
      this.tag = tag;
      this.sha256 = sha256;
      this.size = size;
      this.data = data;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BundleRuleSet)) {
         return false;
      } else {
         BundleRuleSet that = (BundleRuleSet)other;
         // Fields are compared in the order tag, sha256, size, data, stopping at the first
         // difference. data may be null on both sides and still count as equal.
         return Intrinsics.areEqual(this.tag, that.tag)?(!Intrinsics.areEqual(this.sha256, that.sha256)?false:(this.size != that.size?false:Intrinsics.areEqual(this.data, that.data))):false;
      }
   }

   @Override
   public int hashCode() {
      // The hash uses the same four fields as equals, in the same order, so equal instances hash
      // alike.
      int hash = GeneralUtils.combineStringHash(this.tag.hashCode() * 31, 31, this.sha256);
      long size = this.size;
      hash = GeneralUtils.combineLongHash(size, hash, 31);
      String data = this.data;
      int dataHash;
      // A null data contributes 0 instead of calling hashCode on null.
      if(data == null) {
         dataHash = 0;
      } else {
         dataHash = data.hashCode();
      }

      return hash + dataHash;
   }

   @Override
   public String toString() {
      String tag = this.tag;
      String sha256 = this.sha256;
      long size = this.size;
      String data = this.data;
      StringBuilder builder = StringConcat.concatLabeled("BundleRuleSet(tag=", tag, ", sha256=", sha256, ", size=");
      builder.append(size);
      builder.append(", data=");
      builder.append(data);
      builder.append(")");
      return builder.toString();
   }
}
