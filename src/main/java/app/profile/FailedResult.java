/*
 * A RefreshResult naming what failed and why, compared, hashed and printed by both fields.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements RefreshResult {
    public final String name;
    public final String reason;

    public FailedResult(String name, String reason) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) obj;
        if (!Intrinsics.areEqual(this.name, failedResult.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, failedResult.reason)) {
            return false;
        }
        return true;
    }

    /**
     * Folds name first, then reason. For example, name "a" (hash 97) and reason "b" (hash 98) give
     * 97 * 31 + 98 = 3105. The constructor never checks reason, so a null reason throws here.
     */
    @Override
    public final int hashCode() {
        int hash = this.name.hashCode() * 31;
        return this.reason.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Failed(name=" + this.name + ", reason=" + this.reason + ")";
    }
}
