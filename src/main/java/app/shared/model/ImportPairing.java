/*
 * Immutable pairing of a RouterInfo with a nonce string, compared by value. equals checks both
 * fields, hashCode is router hash times 31 plus nonce hash, and toString shows both.
 */
package app.shared.model;

import kotlin.jvm.internal.Intrinsics;

public final class ImportPairing {
    public final RouterInfo router;
    public final String nonce;

    public ImportPairing(RouterInfo router, String nonce) {
        this.router = router;
        this.nonce = nonce;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportPairing)) return false;
        ImportPairing otherImportPairing = (ImportPairing)other;

        if (!Intrinsics.areEqual(this.router, otherImportPairing.router))
            return false;
        if (!Intrinsics.areEqual(this.nonce, otherImportPairing.nonce))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Covers the same fields as equals, so equal pairings always produce the same hash.
        return (this.router.hashCode() * 31) + this.nonce.hashCode();
    }

    @Override
    public final String toString() {
        return "ImportPairing(router=" + (Object)this.router + ", nonce=" + this.nonce + ")";
    }
}
