// Stands in for Compose's RowKt.rowMeasurePolicy under the name layout.Rows.
package layout;

public final class Rows {
    public static androidx.compose.foundation.layout.PolicyImpl measurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.Layouts.rowPolicy(arrangement, alignment);
    }
}
