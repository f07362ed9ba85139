/*
 * Hands callers the single shared RegionRuleSerializer instance created in that class's static
 * block.
 */
package app.shared.model;

public final class RegionRuleCompanion {

    public final A3.a_2 serializer() {
        return RegionRuleSerializer.instance;
    }

}
