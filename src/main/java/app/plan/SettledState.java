package app.plan;

import kotlin.jvm.internal.Intrinsics;


/**
 * Pairs an optional last timestamp with a last day string, compared field by field through i_2.a.
 */
public final class SettledState {

    public final Long lastAt;

    public final String lastDay;

    public SettledState(Long lastAt, String lastDay) {
        this.lastAt = lastAt;
        this.lastDay = lastDay;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SettledState settled)) {
            return false;
        }

        if (!Intrinsics.areEqual(lastAt, settled.lastAt)) {
            return false;
        }
        return Intrinsics.areEqual(lastDay, settled.lastDay);
    }

    public final int hashCode() {
        // A null lastAt hashes as 0, but lastDay is dereferenced and must be non-null. For
        // example, a null lastAt and a lastDay hash of 5 give 5.
        int h = (lastAt == null ? 0 : lastAt.hashCode()) * 31;
        return lastDay.hashCode() + h;
    }

    public final String toString() {
        return "Settled(lastAt=" + lastAt + ", lastDay=" + lastDay + ')';
    }
}
