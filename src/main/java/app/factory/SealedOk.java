/*
 * Value type for a successful unlock outcome that carries the sealed string; two instances are
 * equal when their strings are equal.
 */
package app.factory;

import app.text.StringConcat;

import kotlin.jvm.internal.Intrinsics;

public final class SealedOk implements UnlockResult {
    public final String sealedValue;

    public SealedOk(String sealedValue) {
        this.sealedValue = sealedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SealedOk)) {
            return false;
        }
        SealedOk sealedOk = (SealedOk) obj;
        return Intrinsics.areEqual(this.sealedValue, sealedOk.sealedValue);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on sealedValue directly, so a null value throws here even though equals
        // handles nulls.
        return this.sealedValue.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Ok(sealed=", this.sealedValue, ")");
    }
}
