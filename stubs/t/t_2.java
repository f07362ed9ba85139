// Stands in for Compose's ColumnKt.columnMeasurePolicy under the name t.t_2.
package t;

public final class t_2 {
    public static androidx.compose.foundation.layout.PolicyImpl a(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.Layouts.columnPolicy(arrangement, alignment);
    }
}
