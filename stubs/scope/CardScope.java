// Stands in for Compose's RowScope under the name scope.CardScope (the receiver of the NavyBand's content); RowScopeInstance is one.
package scope;

public interface CardScope extends t.g0_2 {
    /** weight(1f, fill) on the empty modifier. */
    default androidx.compose.ui.CombinedModifier fillWidth(boolean fill) {
        return a(fill);
    }
}
