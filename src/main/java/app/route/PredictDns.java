/*
 * Holds one record of index, action, server, type, address, detour, fakeIp and fakeRange, built by
 * PredictDnsSerializer when decoding. Every string defaults to empty, index to 0 and fakeIp to
 * false, so a field absent from the input reads the same as one explicitly set to its default.
 * Equality and hashing use all eight fields in declaration order, and the serializer omits any
 * field still equal to its default.
 */
package app.route;

import app.compose.material.GeneralUtils;
import app.util.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public final class PredictDns {

  public static final PredictDnsCompanion Companion = new PredictDnsCompanion();
  public final String action;
  public final String address;
  public final String detour;
  public final boolean fakeIp;
  public final String fakeRange;
  public final int index;
  public final String server;

  public final String type;

  /** Bits of seenMask mark the fields the decoder read; the others take their defaults. */
  public PredictDns(int seenMask, int index, String action, String server, String type, String address, String detour, boolean fakeIp, String fakeRange) {
    // Bits 1 through 128 match element indices 0 through 7; e.g. seenMask 6 keeps action and
    // server and sets every other field to its default.
    this.index = (seenMask & 1) == 0 ? 0 : index;
    String empty = "";
    this.action = (seenMask & 2) == 0 ? "" : action;
    this.server = (seenMask & 4) == 0 ? "" : server;
    this.type = (seenMask & 8) == 0 ? "" : type;
    this.address = (seenMask & 16) == 0 ? "" : address;
    this.detour = (seenMask & 32) == 0 ? "" : detour;
    this.fakeIp = (seenMask & 64) == 0 ? false : fakeIp;
    // Same rule with the test turned around: bit 128 set keeps fakeRange, otherwise it becomes
    // empty.
    this.fakeRange = (seenMask & 128) != 0 ? fakeRange : empty;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PredictDns)) {
      return false;
    }
    PredictDns predictDns = (PredictDns) other;
    if (this.index != predictDns.index) {
      return false;
    }
    if (!Intrinsics.areEqual(this.action, predictDns.action)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.server, predictDns.server)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.type, predictDns.type)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.address, predictDns.address)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.detour, predictDns.detour)) {
      return false;
    }
    if (this.fakeIp != predictDns.fakeIp) {
      return false;
    }
    if (!Intrinsics.areEqual(this.fakeRange, predictDns.fakeRange)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Chains the fields in equals order, starting from index times 31, and adds the fakeRange hash
    // last.
    return this.fakeRange.hashCode() + GeneralUtils.combineBooleanHash(GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(Integer.hashCode(this.index) * 31, 31, this.action), 31, this.server), 31, this.type), 31, this.address), 31, this.detour), 31, this.fakeIp);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("PredictDns(index=");
    sb.append(this.index);
    sb.append(", action=");
    sb.append(this.action);
    sb.append(", server=");
    StringConcat.appendAll(sb, this.server, ", type=", this.type, ", address=");
    StringConcat.appendAll(sb, this.address, ", detour=", this.detour, ", fakeIp=");
    sb.append(this.fakeIp);
    sb.append(", fakeRange=");
    sb.append(this.fakeRange);
    sb.append(")");
    return sb.toString();
  }
}
