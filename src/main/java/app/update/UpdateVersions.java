/*
 * Release helpers: pulling a version number out of a platform's release file name, comparing
 * dotted versions numerically, and trimming and lower-casing a channel name.
 */
package app.update;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public abstract class UpdateVersions {
   public static final o3.l_2 EMPTY_PATTERN;

   static {
      EMPTY_PATTERN = new o3.l_2("");
   }

   // Returns the version number in a release asset's file name for the given platform, or null.
   public static final String extractVersion(String platform, String fileName) {
      Intrinsics.checkNotNullParameter(platform, "platform");
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      String regex;
      // Unknown platforms return null before any regex is compiled. Each pattern is anchored at
      // both ends, and group 1 captures digits joined by dots, such as 1.4.2, so any extra prefix
      // or suffix fails the match.
      switch (platform) {
         case "android":
            regex = "^open-box-android-(\\d+(?:\\.\\d+)*)\\.apk$";
            break;
         case "linux":
            regex = "^open-box-desktop-linux-(\\d+(?:\\.\\d+)*)-amd64\\.deb$";
            break;
         case "macos":
            regex = "^open-box-macos-(\\d+(?:\\.\\d+)*)-arm64\\.dmg$";
            break;
         case "windows":
            regex = "^open-box-windows-(\\d+(?:\\.\\d+)*)-x64-setup\\.exe$";
            break;
         default:
            return null;
      }

      Pattern pattern = Pattern.compile(regex);
      Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
      Matcher matcher = pattern.matcher(fileName);
      Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
      o3.j_2 match = Q3.c_2.j(matcher, 0, fileName);
      // No match gives null. Otherwise group 1 of the match, the dotted number alone, is returned.
      if (match == null) {
         return null;
      } else {
         String version = (String)((o3.i_2)match.a()).get(1);
         return version;
      }
   }

   // Compares dotted version strings part by part; missing or non-numeric parts count as 0.
   public static final boolean isNewer(String candidate, String current) {
      // Only current is checked for null here.
      Integer zero = 0;
      Intrinsics.checkNotNullParameter(current, "current");
      Iterable parts = o3.n_2.H0(candidate, new char[]{'.'});
      ArrayList left = new ArrayList(R2.o_2.V(parts, 10));

      for (String part : (Iterable<String>) parts) {
         Integer number = o3.u_2.l0(part);
         left.add(Integer.valueOf(number != null ? number.intValue() : 0));
      }

      parts = o3.n_2.H0(current, new char[]{'.'});
      ArrayList right = new ArrayList(R2.o_2.V(parts, 10));

      for (String part : (Iterable<String>) parts) {
         Integer number = o3.u_2.l0(part);
         right.add(Integer.valueOf(number != null ? number.intValue() : 0));
      }

      // The shorter list is padded with 0 up to the longer length. For 2.0 against 2, that gives
      // [2,0] against [2,0], so the result is false.
      int length = Math.max(left.size(), right.size());

      for (int i = 0; i < length; ++i) {
         int leftPart = ((Number) (i >= 0 && i < left.size() ? left.get(i) : zero)).intValue();
         int rightPart = ((Number) (i >= 0 && i < right.size() ? right.get(i) : zero)).intValue();
         // The first differing part decides. For 1.10 against 1.9, the parts are [1,10] and [1,9],
         // and 10 > 9 at index 1 gives true. Equal versions fall through to false.
         if (leftPart != rightPart) {
            if (leftPart > rightPart) {
               return true;
            }

            return false;
         }
      }

      return false;
   }

   public static final String normalizeChannel(String channel) {
      // Null stays null. Otherwise the channel is trimmed and checked with EMPTY_PATTERN.d, and a
      // failed check returns null.
      if (channel == null) {
         return null;
      } else {
         String trimmed = o3.n_2.P0(channel).toString();
         if (!EMPTY_PATTERN.d(trimmed)) {
            return null;
         } else {
            // Locale.ROOT keeps the lower-casing independent of the device language.
            String lower = trimmed.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
            return lower;
         }
      }
   }
}
