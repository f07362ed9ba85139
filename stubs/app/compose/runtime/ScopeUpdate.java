// Stands in for Compose's RecomposeScope under the name app.compose.runtime.ScopeUpdate.
package app.compose.runtime;

public class ScopeUpdate extends runtime.ScopeUpdate {
}
