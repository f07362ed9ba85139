/*
 * A RuleResult that holds only a reason string, with value-style equals, hashCode and toString.
 */
package app.profile;

import app.util.DataClassUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UnavailableResult implements RuleResult {
    public final String reason;

    public UnavailableResult(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnavailableResult)) {
            return false;
        }
        UnavailableResult unavailableResult = (UnavailableResult) obj;
        if (!Intrinsics.areEqual(this.reason, unavailableResult.reason)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the reason's own hash, so reason must be non-null here, and equal reasons give equal
     * hashes.
     */
    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    /**
     * Prints Unavailable(reason=...), the same text UnavailableNotice prints, so toString alone
     * cannot tell the two types apart.
     */
    @Override
    public final String toString() {
        return DataClassUtils.wrap("Unavailable(reason=", this.reason, ")");
    }
}
