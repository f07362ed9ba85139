/*
 * Hands out the shared FetchPlanSerializer instance for FetchPlan.
 */
package app.plan;

public final class FetchPlanCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return FetchPlanSerializer.INSTANCE;
    }
}
