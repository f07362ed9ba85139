// Stands in for Compose's RowKt.rowMeasurePolicy under the name app.layout.RowLayout.
package app.layout;

public final class RowLayout {
    public static androidx.compose.foundation.layout.PolicyImpl rowMeasurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.Layouts.rowPolicy(arrangement, alignment);
    }
}
