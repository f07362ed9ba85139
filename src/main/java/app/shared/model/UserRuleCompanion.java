/*
 * Hands callers the shared UserRuleSerializer instance through serializer().
 */
package app.shared.model;

public final class UserRuleCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return UserRuleSerializer.INSTANCE;
    }
}
