// Stands in for Compose's RecomposeScope (ScopeUpdateScope) under its short name.
package J;

public class r0_2 extends androidx.compose.runtime.RecomposeScope {
}
