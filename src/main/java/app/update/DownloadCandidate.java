/*
 * Value type naming one URL to try, a label for where it came from, and a mirror flag. It has
 * field-by-field equality, hash and text form.
 */
package app.update;

import app.compose.material.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadCandidate {
   public final String url;
   public final String sourceLabel;
   public final boolean viaMirror;

   public DownloadCandidate(String url, String sourceLabel, boolean viaMirror) {
      // Only url is checked for null by this constructor.
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
      this.sourceLabel = sourceLabel;
      this.viaMirror = viaMirror;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DownloadCandidate) {
            DownloadCandidate candidate = (DownloadCandidate)other;
            // Url uses null-aware areEqual, sourceLabel is compared with its own equals, and the
            // flag with ==.
            if (Intrinsics.areEqual(this.url, candidate.url) && this.sourceLabel.equals(candidate.sourceLabel) && this.viaMirror == candidate.viaMirror) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int hash = this.url.hashCode();
      // Hash starts from 31 * url hash before the label is folded in, then the flag's value is
      // added last.
      hash = GeneralUtils.combineStringHash(hash * 31, 31, this.sourceLabel);
      int mirrorHash;
      if (this.viaMirror) {
         // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
         // hashes as a Boolean would.
         mirrorHash = 1231;
      } else {
         mirrorHash = 1237;
      }

      return hash + mirrorHash;
   }

   @Override
   public final String toString() {
      String url = this.url;
      String label = this.sourceLabel;
      boolean mirror = this.viaMirror;
      StringBuilder builder = new StringBuilder("DownloadCandidate(url=");
      builder.append(url);
      builder.append(", sourceLabel=");
      builder.append(label);
      builder.append(", viaMirror=");
      builder.append(mirror);
      builder.append(")");
      return builder.toString();
   }
}
