/*
 * Immutable record of one balance-group member: its name, an active count, an optional health
 * flag, a state label and success and failure counters. equals, hashCode and toString all cover
 * the same six fields, so equal members hash alike and can serve as set elements or map keys.
 */
package app.proxy.api;

import app.compose.material.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import util.MathKt;

public final class KernelBalanceMember {
    public final int active;
    public final int failures;
    public final Boolean healthy;
    public final String name;
    public final String state;
    public final int successes;

    public KernelBalanceMember(String name, int active, Boolean healthy, String state, int successes, int failures) {
        this.name = name;
        this.active = active;
        this.healthy = healthy;
        this.state = state;
        this.successes = successes;
        this.failures = failures;
    }

    /**
     * Field-by-field comparison; name, healthy and state go through Intrinsics.areEqual, so two
     * nulls count as equal, while the int counters are compared with ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KernelBalanceMember)) {
            return false;
        }
        KernelBalanceMember kernelBalanceMember = (KernelBalanceMember) obj;
        if (!Intrinsics.areEqual(this.name, kernelBalanceMember.name)) {
            return false;
        }
        if (this.active != kernelBalanceMember.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.healthy, kernelBalanceMember.healthy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, kernelBalanceMember.state)) {
            return false;
        }
        if (this.successes != kernelBalanceMember.successes) {
            return false;
        }
        return this.failures == kernelBalanceMember.failures;
    }

    public final int hashCode() {
        // Chains the fields in declaration order with multiplier 31, a null healthy counting as 0;
        // name.hashCode() is called directly, so name must be non-null before hashing.
        int hash = MathKt.addIntHash(this.active, this.name.hashCode() * 31, 31);
        Boolean healthy = this.healthy;
        return Integer.hashCode(this.failures) + MathKt.addIntHash(this.successes, GeneralUtils.combineStringHash((hash + (healthy == null ? 0 : healthy.hashCode())) * 31, 31, this.state), 31);
    }

    public final String toString() {
        return "KernelBalanceMember(name=" + this.name + ", active=" + this.active + ", healthy=" + this.healthy + ", state=" + this.state + ", successes=" + this.successes + ", failures=" + this.failures + ")";
    }
}
