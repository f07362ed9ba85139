/*
 * Immutable record of one failover decision for a plan tag: the plan, what it needed, the
 * decision, any switch target, the result, the next delay and what was saved. equals compares all
 * nine fields in order. hashCode combines them with the usual factor of 31, and toString prints
 * every field by name.
 */
package app.failover;

import kotlin.jvm.internal.Intrinsics;

public final class FailoverTrace {
    public final String tag;
    public final kotlinx.serialization.json.JsonObject plan;
    public final kotlinx.serialization.json.JsonArray needs;
    public final kotlinx.serialization.json.JsonElement decision;
    public final String switchTo;
    public final kotlinx.serialization.json.JsonElement result;
    public final Long nextDelayMs;
    public final kotlinx.serialization.json.JsonObject persisted;
    public final String skip;

    /// mask 的位为 1 的可选参数取 null。
    public FailoverTrace(String tag, kotlinx.serialization.json.JsonObject plan, kotlinx.serialization.json.JsonArray needs, kotlinx.serialization.json.JsonElement decision, String switchTo, kotlinx.serialization.json.JsonElement result, Long nextDelayMs, kotlinx.serialization.json.JsonObject persisted, String skip, int mask) {
        super();
        this.tag = tag;
        this.plan = plan;
        this.needs = (mask & 4) != 0 ? null : needs;
        this.decision = (mask & 8) != 0 ? null : decision;
        this.switchTo = (mask & 16) != 0 ? null : switchTo;
        this.result = (mask & 32) != 0 ? null : result;
        this.nextDelayMs = nextDelayMs;
        this.persisted = (mask & 128) != 0 ? null : persisted;
        this.skip = (mask & 256) != 0 ? null : skip;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailoverTrace)) {
            return false;
        }
        FailoverTrace trace = (FailoverTrace) other;
        // Each field is checked through Intrinsics.areEqual in declaration order, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(tag, trace.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(plan, trace.plan)) {
            return false;
        }
        if (!Intrinsics.areEqual(needs, trace.needs)) {
            return false;
        }
        if (!Intrinsics.areEqual(decision, trace.decision)) {
            return false;
        }
        if (!Intrinsics.areEqual(switchTo, trace.switchTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(result, trace.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(nextDelayMs, trace.nextDelayMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(persisted, trace.persisted)) {
            return false;
        }
        if (!Intrinsics.areEqual(skip, trace.skip)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // tag and plan are used without null checks, so a trace built with either one null throws
        // here; the JSON fields hash as their content.
        int hash = tag.hashCode() * 31;
        hash = (plan.hashCode() + hash) * 31;
        hash = (hash + (needs == null ? 0 : needs.hashCode())) * 31;
        hash = (hash + (decision == null ? 0 : decision.hashCode())) * 31;
        hash = (hash + (switchTo == null ? 0 : switchTo.hashCode())) * 31;
        hash = (hash + (result == null ? 0 : result.hashCode())) * 31;
        hash = (hash + (nextDelayMs == null ? 0 : nextDelayMs.hashCode())) * 31;
        hash = (hash + (persisted == null ? 0 : persisted.hashCode())) * 31;
        return hash + (skip != null ? skip.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("FailoverTrace(tag=").append(tag).append(", plan=").append(plan).append(", needs=")
                .append(needs).append(", decision=").append(decision).append(", switchTo=").append(switchTo).append(", result=").append(result)
                .append(", nextDelayMs=").append(nextDelayMs).append(", persisted=").append(persisted).append(", skip=")
                .append(skip).append(")").toString();
    }
}
