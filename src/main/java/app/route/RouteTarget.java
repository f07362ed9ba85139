/*
 * Holds one outbound target as host, optional port, scheme, path and host kind, and turns it into
 * a URL or an effective port. toUrl wraps the host in square brackets only for HostKind.IPv6 and
 * adds a port part only when one is set, while resolvePort falls back to a default chosen by
 * scheme. Equality and hashing cover all five fields, so two targets match only when every field
 * matches.
 */
package app.route;

import app.compose.material.GeneralUtils;
import app.util.StringConcat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * A parsed outbound target. [kind] drives IPv6 bracket folding inside [toUrl].
 */
public final class RouteTarget {

  /** Lower-case DNS hostname, at most 253 characters, with a letter-led last label. */
  public static final Regex HOSTNAME_PATTERN = new Regex("^(?=.{1,253}$)([a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z][a-z0-9-]{0,61}[a-z0-9]$");

  /** Dotted-quad IPv4 address; octets are captured but not range-checked. */
  public static final Regex IPV4_PATTERN = new Regex("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$");

  /**
   * Passed to checkNotNullParameter in the constructor, as path is; port, scheme and kind get no
   * such check.
   */
  public final String host;

  /**
   * Null means no explicit port: toUrl then writes no port part and resolvePort picks one from
   * scheme.
   */
  public final Integer port;

  public final String scheme;

  public final String path;

  public final HostKind kind;

  public RouteTarget(String host, Integer port, String scheme, String path, HostKind kind) {
    Intrinsics.checkNotNullParameter(host, "host");
    Intrinsics.checkNotNullParameter(path, "path");
    this.host = host;
    this.port = port;
    this.scheme = scheme;
    this.path = path;
    this.kind = kind;
  }

  public final int resolvePort() {
    Integer num = this.port;
    if (num != null) {
      return num.intValue();
    }
    // Only the exact, case-sensitive scheme "http" gives 80; every other scheme value, such as
    // "HTTP" or "https", gives 443.
    return Intrinsics.areEqual(this.scheme, "http") ? 80 : 443;
  }

  public final String toUrl() {
    HostKind hostKind = this.kind;
    HostKind ipv6 = HostKind.IPv6;
    String hostText = this.host;
    // IPv6 hosts get square brackets so a following port colon stays apart from the colons inside
    // the address, e.g. host ::1 becomes [::1].
    String urlHost = hostKind == ipv6 ? StringConcat.concat("[", hostText, "]") : hostText;
    Integer num = this.port;
    String portText = num != null ? StringConcat.prefixed(num.intValue(), ":") : null;
    if (portText == null) {
      portText = "";
    }
    return this.scheme + "://" + urlHost + portText + this.path;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RouteTarget)) {
      return false;
    }
    RouteTarget routeTarget = (RouteTarget) other;
    if (!Intrinsics.areEqual(this.host, routeTarget.host)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.port, routeTarget.port)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.scheme, routeTarget.scheme)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.path, routeTarget.path)) {
      return false;
    }
    if (this.kind != routeTarget.kind) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hashCode = this.host.hashCode() * 31;
    Integer num = this.port;
    // Chains the fields in the same order equals compares them, and a null port adds 0.
    int combined = GeneralUtils.combineStringHash(GeneralUtils.combineStringHash((hashCode + (num == null ? 0 : num.hashCode())) * 31, 31, this.scheme), 31, this.path);
    return this.kind.hashCode() + combined;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("RouteTarget(host=");
    sb.append(this.host);
    sb.append(", port=");
    sb.append(this.port);
    sb.append(", scheme=");
    StringConcat.appendAll(sb, this.scheme, ", path=", this.path, ", kind=");
    sb.append(this.kind);
    sb.append(")");
    return sb.toString();
  }
}
