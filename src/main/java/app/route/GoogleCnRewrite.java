/*
 * Decides from a JSON settings string whether a host rewrite is on, and applies that rewrite to
 * single URL-like values. isGoogleCnEnabled picks the "full" or "share" section by the top-level
 * mode and reads a boolean flag from it, turning any parse failure into false.
 * rewriteHostForGoogleCn splits the value at "://", at '/', '?' or '#', at '@' and at ':' to reach
 * the host, and looks the lower-cased host up in GOOGLE_CN_HOSTS. RuleModifier feeds it the tokens
 * captured by LOG_CONNECTION_PATTERN.
 */
package app.route;

import app.compose.material.GeneralUtils;
import app.shared.model.NetworkRules;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.ResultKt;
import java.util.Locale;
import java.util.Map;

/**
 * Google-CN hostname rewrite: a single hop from a .cn host to its .com
 * counterpart, switched on by the "googleCnRewrite" flag of the active mode.
 */
public abstract class GoogleCnRewrite {

  /**
   * Read as a Map from a lower-cased host to its replacement; only these two hosts are ever
   * rewritten.
   */
  public static final Object GOOGLE_CN_HOSTS = R2.B_2.b0(new Pair("services.googleapis.cn", "services.googleapis.com"), new Pair("developers.google.cn", "developers.google.com"));

  /**
   * Group 1 is the phrase, such as "outbound connection to " or "dial tcp "; group 2 is the token
   * after it, up to whitespace, a comma or a semicolon.
   */
  public static final Regex LOG_CONNECTION_PATTERN = new Regex("\\b((?:inbound|outbound) (?:packet )?connection to |(?:dial|connect) (?:tcp|udp) )([^\\s,;]+)");

  public static boolean isGoogleCnEnabled(String str) {
    Object result;
    boolean enabled = false;
    try {
      Json json = NetworkRules.lazyDefaults;
      // A null string returns false before any parsing.
      if (str == null) {
        return false;
      }
      JsonElement root = json.parseToJsonElement(str);
      JsonObject rootObject = root instanceof JsonObject ? (JsonObject) root : null;
      // JSON that parses but is not an object, such as an array, also gives false.
      if (rootObject == null) {
        return false;
      }
      JsonElement modeElement = (JsonElement) rootObject.get("mode");
      String mode = modeElement != null ? JsonElementKt.getJsonPrimitive(modeElement).getContent() : null;
      // Any mode other than "full" reads its settings from the "share" section.
      Object section = rootObject.get(Intrinsics.areEqual(mode, "full") ? "full" : "share");
      JsonObject sectionObject = section instanceof JsonObject ? (JsonObject) section : null;
      if (sectionObject != null) {
        JsonElement flagElement = (JsonElement) sectionObject.get("googleCnRewrite");
        // Only a true boolean enables the rewrite; a missing section or key leaves false. E.g.
        // mode "full" with only share.googleCnRewrite set to true gives false, since the full
        // section is the one read.
        enabled = flagElement != null ? Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(flagElement)), Boolean.TRUE) : false;
      }
      result = Boolean.valueOf(enabled);
    } catch (Throwable th) {
      result = ResultKt.createFailure(th);
    }
    // Malformed JSON or an element of the wrong type is caught, stored as a Failure and reported
    // as false rather than thrown.
    if (result instanceof Failure) {
      result = Boolean.FALSE;
    }
    return ((Boolean) result).booleanValue();
  }

  /**
   * When enabled and the host is a known Google-CN host, returns the value
   * followed by " → " and the same value with the host swapped; otherwise the
   * value unchanged.
   */
  public static String rewriteHostForGoogleCn(String str, boolean enabled) {
    Intrinsics.checkNotNullParameter(str, "value");
    if (!enabled) {
      return str;
    }
    int schemeEnd = o3.n_2.v0(str, "://", 0, false, 6);
    // Adding three skips the "://" separator itself; a negative schemeEnd makes the host start at
    // index 0.
    int hostStart = schemeEnd < 0 ? 0 : schemeEnd + 3;
    int hostEnd = o3.n_2.w0(str, new char[]{'/', '?', '#'}, hostStart, false);
    // When none of '/', '?' or '#' is found, the authority runs to the end of str.
    if (hostEnd < 0) {
      hostEnd = str.length();
    }
    String authority = str.substring(hostStart, hostEnd);
    Intrinsics.checkNotNullExpressionValue(authority, "substring(...)");
    // Adding 1 turns a -1 result into 0, so hostPort is then the whole authority.
    int userInfoEnd = o3.n_2.A0(authority, '@', 0, 6) + 1;
    String hostPort = authority.substring(userInfoEnd);
    Intrinsics.checkNotNullExpressionValue(hostPort, "substring(...)");
    int colonCount = 0;
    for (int i = 0; i < hostPort.length(); i++) {
      if (hostPort.charAt(i) == ':') {
        colonCount++;
      }
    }
    // Skip IPv6 literals and anything whose port part is not a number.
    if (colonCount <= 1 && !o3.u_2.j0(hostPort, "[", false)) {
      if (!o3.n_2.o0(hostPort, ':') || o3.u_2.l0(o3.n_2.J0(hostPort, ':', hostPort)) != null) {
        String host = o3.n_2.M0(hostPort, ':', hostPort);
        Locale locale = Locale.ROOT;
        String lowerCase = host.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String key = o3.n_2.R0(lowerCase, '.');
        String mapped = (String) ((Map) GOOGLE_CN_HOSTS).get(key);
        if (mapped != null) {
          // prefixEnd is the absolute index in str where the host begins, past both the scheme and
          // any user info.
          int prefixEnd = hostStart + userInfoEnd;
          String prefix = str.substring(0, prefixEnd);
          Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
          // Indexing uses host from before lower-casing, so the suffix, such as a port and path,
          // starts right after the original host text.
          String suffix = str.substring(host.length() + prefixEnd);
          Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
          // Builds the original value, then " → ", then the prefix, the mapped host and the
          // suffix, so a value V becomes V followed by an arrow and V with only its host swapped.
          return GeneralUtils.appendTwoStrings(new StringBuilder().append(str).append(" \u2192 ").append(prefix), mapped, suffix);
        }
      }
    }
    return str;
  }
}
