// Stands in for Compose's ColumnScope.weight under the name t.ColumnWeights: the default member that t.v_2 (ColumnScope) inherits, kept
// apart from t.v_2 so that making ColumnScopeInstance does not start t.v_2 (whose constant a is that instance) before the instance exists.
package t;

public interface ColumnWeights {
    /** weight(1f, fill) on the empty modifier. */
    default androidx.compose.ui.CombinedModifier a(boolean fill) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, fill);
    }
}
