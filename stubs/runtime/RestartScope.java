// Stands in for Compose's RecomposeScope under the name runtime.RestartScope: the scope object endRestartGroup hands out.
package runtime;

public final class RestartScope extends app.compose.runtime.ScopeUpdate {
}
