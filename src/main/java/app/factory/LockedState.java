/*
 * Value type for the locked outcome of an unlock attempt, carrying a retry delay in seconds;
 * equality, hashing and text all come from that single int.
 */
package app.factory;

import app.compose.material.GeneralUtils;

public final class LockedState implements UnlockResult {
    public final int retryAfterSeconds;

    public LockedState(int retryAfterSeconds) {
        this.retryAfterSeconds = retryAfterSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockedState)) {
            return false;
        }
        LockedState lockedState = (LockedState) obj;
        return this.retryAfterSeconds == lockedState.retryAfterSeconds;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.retryAfterSeconds);
    }

    @Override
    public final String toString() {
        // Renders as Locked(retryAfterSeconds=30) for a 30-second delay.
        return GeneralUtils.concatWithInt(this.retryAfterSeconds, "Locked(retryAfterSeconds=", ")");
    }
}
