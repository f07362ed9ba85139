// Stands in for Compose's RecomposeScope under the name runtime.ScopeUpdate.
package runtime;

public class ScopeUpdate extends J.r0_2 {
}
