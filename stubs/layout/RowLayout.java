// Stands in for Compose's RowKt.rowMeasurePolicy under the name layout.RowLayout.
package layout;

public final class RowLayout {
    public static androidx.compose.foundation.layout.PolicyImpl row(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.Layouts.rowPolicy(arrangement, alignment);
    }
}
