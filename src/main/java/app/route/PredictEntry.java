/*
 * Holds a record of a kernel flag plus address, reason and mode strings, with false and empty
 * strings as the defaults. The no-argument constructor gives an all-default entry, and the masked
 * constructor, called by PredictEntrySerializer, keeps only the fields whose bits are set.
 */
package app.route;

import app.compose.material.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PredictEntry {

  public static final PredictEntryCompanion Companion = new PredictEntryCompanion();
  public final String address;
  public final boolean kernel;
  public final String mode;
  public final String reason;

  public PredictEntry() {
    this.kernel = false;
    this.address = "";
    this.reason = "";
    this.mode = "";
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PredictEntry)) {
      return false;
    }
    PredictEntry predictEntry = (PredictEntry) other;
    if (this.kernel != predictEntry.kernel) {
      return false;
    }
    if (!Intrinsics.areEqual(this.address, predictEntry.address)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.reason, predictEntry.reason)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.mode, predictEntry.mode)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Chains kernel, address and reason, then adds the mode hash, following the order equals
    // compares them.
    return this.mode.hashCode() + GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(Boolean.hashCode(this.kernel) * 31, 31, this.address), 31, this.reason);
  }

  @Override
  public final String toString() {
    return "PredictEntry(kernel=" + this.kernel + ", address=" + this.address + ", reason=" + this.reason + ", mode=" + this.mode + ")";
  }

  /** Bits of seenMask mark the fields the decoder read; the others take their defaults. */
  public PredictEntry(int seenMask, String address, String reason, String mode, boolean kernel) {
    // Bit 1 is kernel, 2 address, 4 reason and 8 mode; e.g. seenMask 9 keeps kernel and mode and
    // empties address and reason.
    this.kernel = (seenMask & 1) == 0 ? false : kernel;
    this.address = (seenMask & 2) == 0 ? "" : address;
    this.reason = (seenMask & 4) == 0 ? "" : reason;
    this.mode = (seenMask & 8) == 0 ? "" : mode;
  }
}
