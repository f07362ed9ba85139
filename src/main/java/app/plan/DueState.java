package app.plan;

import kotlin.jvm.internal.Intrinsics;


/**
 * Pairs a due flag with the last day string and gives value equality and hashing over both.
 */
public final class DueState {

    public final boolean due;

    public final String lastDay;

    public DueState(boolean due, String lastDay) {
        this.due = due;
        this.lastDay = lastDay;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DueState dueState)) {
            return false;
        }

        if (due != dueState.due) {
            return false;
        }
        return Intrinsics.areEqual(lastDay, dueState.lastDay);
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so due=true contributes 1231 *
        // 31 = 38161. lastDay must be non-null here.
        return lastDay.hashCode() + (Boolean.hashCode(due) * 31);
    }

    public final String toString() {
        return "Due(due=" + due + ", lastDay=" + lastDay + ')';
    }
}
