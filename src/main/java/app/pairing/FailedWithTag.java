/*
 * A Tag variant that carries a non-null tag string. Equality and hash use only the tag, so
 * FailedWithTag("a") equals another FailedWithTag("a") but never NeedsAppUpdateWithTag("a"),
 * because equals requires this class.
 */
package app.pairing;

import kotlin.jvm.internal.Intrinsics;

public final class FailedWithTag implements Tag {
    public final String tag;

    public FailedWithTag(String str) {
        Intrinsics.checkNotNullParameter(str, "tag");
        this.tag = str;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedWithTag)) {
            return false;
        }
        FailedWithTag failedWithTag = (FailedWithTag) other;
        return Intrinsics.areEqual(this.tag, failedWithTag.tag);
    }

    public int hashCode() {
        return this.tag.hashCode();
    }

    public String toString() {
        return "Failed(tag=" + this.tag + ")";
    }
}
