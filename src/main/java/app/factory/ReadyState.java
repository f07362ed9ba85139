/*
 * Value type for a nonce outcome that holds the issued nonce string, compared, hashed and printed
 * by that string alone.
 */
package app.factory;

import app.text.StringConcat;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState implements NonceResult {
    public final String nonce;

    public ReadyState(String nonce) {
        this.nonce = nonce;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) obj;
        return Intrinsics.areEqual(this.nonce, readyState.nonce);
    }

    @Override
    public final int hashCode() {
        // Dereferences nonce, so a null nonce throws NullPointerException here while equals still
        // accepts it.
        return this.nonce.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Ready(nonce=", this.nonce, ")");
    }
}
