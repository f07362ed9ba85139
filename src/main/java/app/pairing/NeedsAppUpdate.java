/*
 * SyncResult value carrying a non-null tag. Equality, hash and string form depend only on that tag, so
 * two instances with the same tag are equal and hash alike.
 */
package app.pairing;

import runtime.Lang;

public final class NeedsAppUpdate implements SyncResult {
    public final String tag;

    public NeedsAppUpdate(String tag) {
        Lang.checkParameter(tag, "tag");
        this.tag = tag;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NeedsAppUpdate)) return false;
        NeedsAppUpdate that = (NeedsAppUpdate) other;
        if (!Lang.areEqual(tag, that.tag)) return false;
        return true;
    }

    public final int hashCode() {
        return tag.hashCode();
    }

    public final String toString() {
        return util.Combine.concat("NeedsAppUpdate(tag=", tag, ")");
    }
}
