/*
 * The RefreshResult form of an unavailable outcome, holding only a reason string.
 */
package app.profile;

import app.util.DataClassUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UnavailableNotice implements RefreshResult {
    public final String reason;

    public UnavailableNotice(String reason) {
        this.reason = reason;
    }

    /**
     * The instanceof test uses this class only, so an UnavailableResult with the same reason is
     * never equal to it.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnavailableNotice)) {
            return false;
        }
        UnavailableNotice unavailableNotice = (UnavailableNotice) obj;
        if (!Intrinsics.areEqual(this.reason, unavailableNotice.reason)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the reason's hash directly, so reason must be non-null whenever the object is hashed.
     */
    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return DataClassUtils.wrap("Unavailable(reason=", this.reason, ")");
    }
}
