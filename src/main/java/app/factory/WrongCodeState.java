/*
 * Value type for an unlock attempt rejected for a wrong code, carrying how many attempts remain;
 * equality and hashing use only that count.
 */
package app.factory;

import app.compose.material.GeneralUtils;

public final class WrongCodeState implements UnlockResult {
    public final int remaining;

    public WrongCodeState(int remaining) {
        this.remaining = remaining;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrongCodeState)) {
            return false;
        }
        WrongCodeState wrongCodeState = (WrongCodeState) obj;
        return this.remaining == wrongCodeState.remaining;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.remaining);
    }

    @Override
    public final String toString() {
        // Renders as WrongCode(remaining=2) when two attempts are left.
        return GeneralUtils.concatWithInt(this.remaining, "WrongCode(remaining=", ")");
    }
}
