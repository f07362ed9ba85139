// Stands in for Compose's ColumnKt.columnMeasurePolicy under the name layout.Columns.
package layout;

public final class Columns {
    public static androidx.compose.foundation.layout.PolicyImpl measurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.Layouts.columnPolicy(arrangement, alignment);
    }
}
