// Stands in for Compose's ColumnKt.columnMeasurePolicy under the name app.layout.ColumnLayout.
package app.layout;

public final class ColumnLayout {
    public static androidx.compose.foundation.layout.PolicyImpl columnMeasurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.Layouts.columnPolicy(arrangement, alignment);
    }
}
