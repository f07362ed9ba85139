/*
 * Immutable value record of four strings: kind, value, entryKind and entry. It is built through a
 * bit-mask constructor in which any field whose bit is unset becomes an empty string. Equality,
 * hashing and the text form all walk the same four fields in the same order, so changing the field
 * set means touching all three methods and the constructor.
 */
package app.route;

import app.text.TextUtils;
import app.compose.material.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PredictHit {
    public static final PredictHitCompanion Companion;
    public final String kind;
    public final String value;
    public final String entryKind;
    public final String entry;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PredictHit)) {
            return false;
        }
        PredictHit that = (PredictHit) other;
        if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryKind, that.entryKind)) {
            return false;
        }
        return Intrinsics.areEqual(this.entry, that.entry);
    }

    @Override
    public final int hashCode() {
        // Folds kind, value and entryKind through GeneralUtils.hashString with multiplier 31, then
        // adds the hash of entry last without a further multiply.
        int result = GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(this.kind.hashCode() * 31, 31, this.value), 31, this.entryKind);
        return this.entry.hashCode() + result;
    }

    @Override
    public final String toString() {
        return TextUtils.startBuilder("PredictHit(kind=", this.kind, ", value=", this.value, ", entryKind=").append(this.entryKind)
                .append(", entry=").append(this.entry).append(")").toString();
    }

    static {
        Companion = new PredictHitCompanion();
    }

    // each bit of seen marks a field that was present in the decoded input
    public PredictHit(int seen, String kind, String value, String entryKind, String entry) {
        // Bits 1, 2, 4 and 8 map to kind, value, entryKind and entry. For seen = 5, only kind and
        // entryKind keep their arguments, while value and entry become empty strings.
        if ((seen & 1) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
        if ((seen & 2) == 0) {
            this.value = "";
        } else {
            this.value = value;
        }
        if ((seen & 4) == 0) {
            this.entryKind = "";
        } else {
            this.entryKind = entryKind;
        }
        if ((seen & 8) == 0) {
            this.entry = "";
        } else {
            this.entry = entry;
        }
    }
}
