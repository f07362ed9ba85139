/*
 * A region's background image: its id and, optionally, the image data in Base64. BundleView, RouterRegions and
 * RegionsResponse hold it.
 */
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundRef {
    public final String id;
    public final String data;

    // Used by BackgroundRefSerializer: the bits of seen mark the fields that were present.
    public BackgroundRef(int seen, String id, String data) {
        this.id = (seen & 1) == 0 ? "" : id;
        this.data = (seen & 2) == 0 ? null : data;
    }

    public BackgroundRef(String id, String data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundRef)) {
            return false;
        }
        BackgroundRef that = (BackgroundRef) other;
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.data, that.data);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode() * 31 + java.util.Objects.hashCode(this.data);
    }

    @Override
    public String toString() {
        return "BackgroundRef(id=" + this.id + ", data=" + this.data + ")";
    }

    /** A copy of ref (ActionRunner hands the copy on, keeping the original). */
    public static BackgroundRef copy(BackgroundRef ref) {
        return new BackgroundRef(ref.id, ref.data);
    }
}
