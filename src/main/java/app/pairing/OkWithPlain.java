/*
 * A success Outcome that wraps a plain string. Two instances are equal when their strings are
 * equal, the hash is the string's hash, and the string abc, for example, prints as Ok(plain=abc).
 */
package app.pairing;

import kotlin.jvm.internal.Intrinsics;

public final class OkWithPlain implements Outcome {
    public final String plain;

    public OkWithPlain(String str) {
        this.plain = str;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OkWithPlain)) {
            return false;
        }
        OkWithPlain okWithPlain = (OkWithPlain) other;
        return Intrinsics.areEqual(this.plain, okWithPlain.plain);
    }

    public int hashCode() {
        return this.plain.hashCode();
    }

    public String toString() {
        return "Ok(plain=" + this.plain + ")";
    }
}
