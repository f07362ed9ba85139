// Stands in for Compose's ColumnScope under the name t.v_2.
package t;

public interface v_2 extends ColumnWeights {
    v_2 a = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    /** weight(1f) of the scope. */
    static androidx.compose.ui.CombinedModifier b(v_2 scope) {
        return scope.a(true);
    }
}
