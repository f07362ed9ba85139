/*
 * Hands callers the single shared RegionRuleSerializer instance created in that class's static
 * block.
 */
package app.shared.model;

public final class RegionRuleCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return RegionRuleSerializer.instance;
    }

}
