// Stands in for Compose's ColumnScope of a sheet under the name layout.SheetScope.
package layout;

public interface SheetScope extends t.v_2 {
    t.v_2 instance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
}
