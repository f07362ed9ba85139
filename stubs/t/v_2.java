// Stands in for Compose's ColumnScope under the name t.v_2.
package t;

public interface v_2 {
    v_2 a = new androidx.compose.foundation.layout.ColumnScopeOf();

    /** weight(1f, fill) on the empty modifier. */
    default androidx.compose.ui.CombinedModifier a(boolean fill) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, fill);
    }

    /** weight(1f) of the scope. */
    static androidx.compose.ui.CombinedModifier b(v_2 scope) {
        return scope.a(true);
    }
}
