/*
 * Holds one plan's runtime state: the plan as first given, the current plan (which can be
 * replaced), and an id and tag read once from the original. elapsedMs is set back to 0 for every
 * entry when a group's kernel is swapped.
 */
package app.failover;

import app.compose.material.GeneralUtils;

/// Per-plan runtime state.
public final class PlanEntry {
    public final kotlinx.serialization.json.JsonObject originalPlan;
    public kotlinx.serialization.json.JsonObject plan;
    public final String planId;
    public final String planTag;
    public long elapsedMs;
    public boolean active;

    public PlanEntry(kotlinx.serialization.json.JsonObject originalPlan, kotlinx.serialization.json.JsonObject plan) {
        this.originalPlan = originalPlan;
        this.plan = plan;
        this.planId = GeneralUtils.plan(originalPlan, "id");
        this.planTag = GeneralUtils.plan(originalPlan, "tag");
    }

    public final kotlinx.serialization.json.JsonObject getPlan() {
        return this.plan;
    }

    public final String getPlanTag() {
        return this.planTag;
    }
}
