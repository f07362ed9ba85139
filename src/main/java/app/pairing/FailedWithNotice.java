/*
 * A failure Outcome that wraps a Notice. equals holds only for another FailedWithNotice whose
 * notice is equal under Intrinsics.areEqual, hashCode is the notice's own hash, and toString reads
 * Failed(notice=...) using the notice's string form.
 */
package app.pairing;

import kotlin.jvm.internal.Intrinsics;

public final class FailedWithNotice implements Outcome {
    public final Notice notice;

    public FailedWithNotice(Notice notice) {
        this.notice = notice;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedWithNotice)) {
            return false;
        }
        FailedWithNotice failedWithNotice = (FailedWithNotice) other;
        return Intrinsics.areEqual(this.notice, failedWithNotice.notice);
    }

    public int hashCode() {
        return this.notice.hashCode();
    }

    public String toString() {
        return "Failed(notice=" + this.notice + ")";
    }
}
