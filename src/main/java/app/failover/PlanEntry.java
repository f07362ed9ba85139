/*
 * Holds one plan's runtime state: the plan as first given, the current plan (which can be
 * replaced), and an id and tag read once from the original. elapsedMs is set back to 0 for every
 * entry when a group's kernel is swapped.
 */
package app.failover;

import app.compose.material.GeneralUtils;

/// Per-plan runtime state.
public final class PlanEntry {
    public final F3.y_2 originalPlan;
    public F3.y_2 plan;
    public final String planId;
    public final String planTag;
    public long elapsedMs;
    public boolean active;

    public PlanEntry(F3.y_2 originalPlan, F3.y_2 plan) {
        this.originalPlan = originalPlan;
        this.plan = plan;
        this.planId = GeneralUtils.plan(originalPlan, "id");
        this.planTag = GeneralUtils.plan(originalPlan, "tag");
    }

    public final F3.y_2 getPlan() {
        return this.plan;
    }

    public final String getPlanTag() {
        return this.planTag;
    }
}
