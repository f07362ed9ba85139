/*
 * Implements one Function1 whose behavior is fixed by variant at construction, with value as its
 * only other input. Variant 0 takes a LOG_CONNECTION_PATTERN match, passes its target through
 * rewriteHostForGoogleCn with value as the on switch, and rebuilds the matched text around the
 * result. Every other variant calls AppData.copyWithDefaults on the given profile and puts value
 * into a different boolean argument, so each instance changes the profile at one argument position
 * only.
 */
package app.route;

import app.profile.AppData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;

/**
 * Merged lambda bodies picked by [variant]: 0 rewrites the host in a matched
 * log fragment, the others copy a profile with one flag set to [value].
 */
public final class RuleModifier implements Function1 {
  /**
   * Chooses the branch in invoke; any number outside 0 to 6 falls to the default branch.
   */
  final int variant;
  /**
   * For variant 0 this is the rewrite switch; for the others it is the flag value written into the
   * copy.
   */
  final boolean value;

  public RuleModifier(int variant, boolean value) {
    this.variant = variant;
    this.value = value;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        MatchResult matchResult = (MatchResult) obj;
        Intrinsics.checkNotNullParameter(matchResult, "it");
        // Group 2 is the token captured after the connection phrase; group 1, the phrase itself,
        // is put back in front unchanged at the return.
        String target = (String) ((java.util.List) matchResult.getGroupValues()).get(2);
        // trimmed is built from target and trailing, and trailing is appended again after the
        // rewritten text, so the output keeps that colon when the check passes.
        String trailing = o3.u_2.c0(target, ":", false) ? ":" : "";
        String trimmed = o3.n_2.E0(target, trailing);
        return ((String) ((java.util.List) matchResult.getGroupValues()).get(1)) + GoogleCnRewrite.rewriteHostForGoogleCn(trimmed, this.value) + trailing;
      case 1:
        AppData profile = (AppData) obj;
        Intrinsics.checkNotNullParameter(profile, "it");
        // The profile branches differ only in which boolean argument carries value and in the
        // final int; every other argument is the same null, false or default in each branch.
        return AppData.copy$default(profile, null, null, null, null, null, null, null, null, false, null, false, this.value, false, false, null, null, null, false, false, false, null, null, null, 8386559);
      case 2:
        AppData profile2 = (AppData) obj;
        Intrinsics.checkNotNullParameter(profile2, "it");
        return AppData.copy$default(profile2, null, null, null, null, null, null, null, null, false, null, false, false, this.value, false, null, null, null, false, false, false, null, null, null, 8384511);
      case 3:
        AppData profile3 = (AppData) obj;
        Intrinsics.checkNotNullParameter(profile3, "it");
        return AppData.copy$default(profile3, null, null, null, null, null, null, null, null, false, null, this.value, false, false, false, null, null, null, false, false, false, null, null, null, 8387583);
      case 4:
        AppData profile4 = (AppData) obj;
        Intrinsics.checkNotNullParameter(profile4, "it");
        return AppData.copy$default(profile4, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, null, this.value, false, false, null, null, null, 8257535);
      case 5:
        AppData profile5 = (AppData) obj;
        Intrinsics.checkNotNullParameter(profile5, "it");
        return AppData.copy$default(profile5, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, null, false, false, this.value, null, null, null, 7864319);
      case 6:
        AppData profile6 = (AppData) obj;
        Intrinsics.checkNotNullParameter(profile6, "it");
        return AppData.copy$default(profile6, null, null, null, null, null, null, null, null, false, null, false, false, false, this.value, null, null, null, false, false, false, null, null, null, 8380415);
      default:
        AppData profile7 = (AppData) obj;
        Intrinsics.checkNotNullParameter(profile7, "it");
        // Every variant not listed above, not only 7, lands here and passes value in the first
        // boolean argument.
        return AppData.copy$default(profile7, null, null, null, null, null, null, null, null, this.value, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388351);
    }
  }
}
