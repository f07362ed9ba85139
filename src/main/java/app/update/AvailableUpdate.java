/*
 * An update result carrying the AppRelease that was found. Two results are equal when their
 * releases are equal, and toString labels the result Available rather than with the class name.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableUpdate implements UpdateResult {
    public final AppRelease release;

    public AvailableUpdate(AppRelease release) {
        this.release = release;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableUpdate)) {
            return false;
        }
        return Intrinsics.areEqual(this.release, ((AvailableUpdate) other).release);
    }

    @Override
    public int hashCode() {
        return this.release.hashCode();
    }

    @Override
    public String toString() {
        return "Available(release=" + this.release + ')';
    }
}
