// Stands in for Compose's ColumnKt.columnMeasurePolicy under the name layout.ColumnPolicies.
package layout;

public final class ColumnPolicies {
    public static androidx.compose.foundation.layout.PolicyImpl column(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.Layouts.columnPolicy(arrangement, alignment);
    }
}
