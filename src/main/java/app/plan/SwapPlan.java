package app.plan;

import java.util.ArrayList;

/**
 * Holds one planned swap as an ok flag, six lists and a reason string. Equality, hashing and
 * toString all cover the eight fields in declaration order.
 */
public final class SwapPlan {

    public final boolean ok;

    public final ArrayList endpoints;

    public final ArrayList outbounds;

    public final ArrayList remove;

    public final ArrayList created;

    public final ArrayList replaced;

    public final ArrayList writeFiles;

    public final String reason;

    public SwapPlan(boolean ok, ArrayList endpoints, ArrayList outbounds, ArrayList remove, ArrayList created, ArrayList replaced, ArrayList writeFiles, String reason) {
        this.ok = ok;
        this.endpoints = endpoints;
        this.outbounds = outbounds;
        this.remove = remove;
        this.created = created;
        this.replaced = replaced;
        this.writeFiles = writeFiles;
        this.reason = reason;
    }

    /**
     * Checks the ok flag first, then each list with ArrayList.equals, which compares element by
     * element and in order. The same items in a different order therefore make two plans unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SwapPlan plan)) {
            return false;
        }

        if (ok != plan.ok) {
            return false;
        }

        if (!endpoints.equals(plan.endpoints)) {
            return false;
        }
        if (!outbounds.equals(plan.outbounds)) {
            return false;
        }
        if (!remove.equals(plan.remove)) {
            return false;
        }
        if (!created.equals(plan.created)) {
            return false;
        }
        if (!replaced.equals(plan.replaced)) {
            return false;
        }
        if (!writeFiles.equals(plan.writeFiles)) {
            return false;
        }
        // reason is dereferenced, so it must be non-null, like every list above.
        return reason.equals(plan.reason);
    }

    public final int hashCode() {
        // Folds each field as h = (fieldHash + h) * 31, starting from Boolean.hashCode(ok). For
        // example, ok=true starts at 1231 * 31 = 38161, and an empty endpoints list, whose hash is
        // 1, then gives (1 + 38161) * 31 = 1183022.
        int h = Boolean.hashCode(ok) * 31;
        h = (endpoints.hashCode() + h) * 31;
        h = (outbounds.hashCode() + h) * 31;
        h = (remove.hashCode() + h) * 31;
        h = (created.hashCode() + h) * 31;
        h = (replaced.hashCode() + h) * 31;
        h = (writeFiles.hashCode() + h) * 31;
        return reason.hashCode() + h;
    }

    public final String toString() {
        return "SwapPlan(ok=" + ok + ", endpoints=" + endpoints + ", outbounds=" + outbounds + ", remove=" + remove + ", created=" + created + ", replaced=" + replaced + ", writeFiles=" + writeFiles + ", reason=" + reason + ")";
    }
}
