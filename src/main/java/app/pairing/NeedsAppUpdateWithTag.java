/*
 * A Tag variant that carries a non-null tag string and prints as NeedsAppUpdate(tag=...). It
 * compares and hashes by tag alone and is never equal to a FailedWithTag with the same tag,
 * because the instanceof check admits only this class.
 */
package app.pairing;

import kotlin.jvm.internal.Intrinsics;

public final class NeedsAppUpdateWithTag implements Tag {
    public final String tag;

    public NeedsAppUpdateWithTag(String str) {
        Intrinsics.checkNotNullParameter(str, "tag");
        this.tag = str;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NeedsAppUpdateWithTag)) {
            return false;
        }
        NeedsAppUpdateWithTag needsAppUpdateWithTag = (NeedsAppUpdateWithTag) other;
        return Intrinsics.areEqual(this.tag, needsAppUpdateWithTag.tag);
    }

    public int hashCode() {
        return this.tag.hashCode();
    }

    public String toString() {
        return "NeedsAppUpdate(tag=" + this.tag + ")";
    }
}
