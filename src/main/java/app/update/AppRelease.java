/*
 * Immutable description of one release: version, notes, download URL, size in bytes, releases page
 * URL and SHA-256 checksum. Equality, hash and text form all go field by field in declaration
 * order.
 */
package app.update;

import app.compose.material.GeneralUtils;

import util.MathKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppRelease {
   public final String version;
   public final String notes;
   public final String downloadUrl;
   public final long sizeBytes;
   public final String releasesUrl;
   public final String sha256;

   /**
    * Only downloadUrl and releasesUrl are checked for null. Version, notes and sha256 may be null,
    * and equals compares them with null-aware areEqual.
    */
   public AppRelease(String version, String notes, String downloadUrl, long sizeBytes, String releasesUrl, String sha256) {
      Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
      Intrinsics.checkNotNullParameter(releasesUrl, "releasesUrl");
      this.version = version;
      this.notes = notes;
      this.downloadUrl = downloadUrl;
      this.sizeBytes = sizeBytes;
      this.releasesUrl = releasesUrl;
      this.sha256 = sha256;
   }

   /**
    * Returns at the first differing field. sizeBytes is compared as a primitive long, and the
    * strings are compared with null-aware equality.
    */
   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof AppRelease)) {
         return false;
      } else {
         AppRelease release = (AppRelease)other;
         if (!Intrinsics.areEqual(this.version, release.version)) {
            return false;
         } else if (!Intrinsics.areEqual(this.notes, release.notes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.downloadUrl, release.downloadUrl)) {
            return false;
         } else if (this.sizeBytes != release.sizeBytes) {
            return false;
         } else if (!Intrinsics.areEqual(this.releasesUrl, release.releasesUrl)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.sha256, release.sha256)) {
               same = false;
            }

            return same;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null version starts the hash at 0. The running value is multiplied by 31 before each
      // later field is folded in.
      int hash = this.version == null ? 0 : this.version.hashCode();
      hash = GeneralUtils.combineStringHash(hash * 31, 31, this.notes);
      hash = GeneralUtils.combineStringHash(hash, 31, this.downloadUrl);
      // sizeBytes is folded in between downloadUrl and releasesUrl, matching the field order used
      // by equals.
      hash = GeneralUtils.combineStringHash(GeneralUtils.combineLongHash(this.sizeBytes, hash, 31), 31, this.releasesUrl);
      String checksum = this.sha256;
      int checksumHash;
      // A null checksum adds 0, so it hashes the same as a checksum string whose hashCode is 0.
      if (checksum == null) {
         checksumHash = 0;
      } else {
         checksumHash = checksum.hashCode();
      }

      return hash + checksumHash;
   }

   @Override
   public final String toString() {
      String version = this.version;
      String notes = this.notes;
      String downloadUrl = this.downloadUrl;
      long size = this.sizeBytes;
      String releasesUrl = this.releasesUrl;
      String checksum = this.sha256;
      StringBuilder builder = new StringBuilder("AppRelease(version=");
      // Nulls print as the text null through StringBuilder. Output looks like
      // AppRelease(version=..., notes=..., downloadUrl=..., size=..., releasesUrl=...,
      // sha256=...).
      MathKt.appendAll(builder, version, ", notes=", notes, ", downloadUrl=");
      builder.append(downloadUrl);
      builder.append(", size=");
      builder.append(size);
      MathKt.appendAll(builder, ", releasesUrl=", releasesUrl, ", sha256=", checksum);
      builder.append(")");
      return builder.toString();
   }
}
