/*
 * Immutable pair of a RouterInfo and a ProfileSync with value equality. equals compares both
 * fields with Intrinsics.areEqual, hashCode combines them as router hash times 31 plus sync hash,
 * and toString prints both.
 */
package app.shared.model;

import kotlin.jvm.internal.Intrinsics;

public final class ImportCode {
    public final RouterInfo router;
    public final ProfileSync sync;

    public ImportCode(RouterInfo router, ProfileSync sync) {
        this.router = router;
        this.sync = sync;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportCode)) return false;
        ImportCode otherImportCode = (ImportCode)other;

        if (!Intrinsics.areEqual(this.router, otherImportCode.router))
            return false;
        if (!Intrinsics.areEqual(this.sync, otherImportCode.sync))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal objects get equal hashes.
        return (this.router.hashCode() * 31) + this.sync.hashCode();
    }

    @Override
    public final String toString() {
        return "ImportCode(router=" + (Object)this.router + ", sync=" + (Object)this.sync + ")";
    }
}
