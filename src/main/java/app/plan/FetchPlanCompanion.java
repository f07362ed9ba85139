/*
 * Hands out the shared FetchPlanSerializer instance for FetchPlan.
 */
package app.plan;

public final class FetchPlanCompanion {
    public final A3.a_2 serializer() {
        return FetchPlanSerializer.INSTANCE;
    }
}
