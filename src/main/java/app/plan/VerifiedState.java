package app.plan;

import kotlin.jvm.internal.Intrinsics;


/**
 * Pairs an ok flag with a reason string, with value equality and hashing over both.
 */
public final class VerifiedState {

    public final boolean ok;

    public final String reason;

    public VerifiedState(boolean ok, String reason) {
        this.ok = ok;
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof VerifiedState verified)) {
            return false;
        }

        if (ok != verified.ok) {
            return false;
        }
        return Intrinsics.areEqual(reason, verified.reason);
    }


    public final int hashCode() {
        int h = Boolean.hashCode(ok) * 31;
        // equals compares reason with i_2.a, but this method dereferences it, so hashing needs it
        // non-null. ok=false starts at 1237 * 31 = 38347.
        return reason.hashCode() + h;
    }

    public final String toString() {
        return "Verified(ok=" + ok + ", reason=" + reason + ")";
    }
}
