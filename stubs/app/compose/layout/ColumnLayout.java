// Stands in for Compose's ColumnKt.columnMeasurePolicy under the name app.compose.layout.ColumnLayout.
package app.compose.layout;

public final class ColumnLayout {
    public static androidx.compose.foundation.layout.PolicyImpl column(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.Layouts.columnPolicy(arrangement, alignment);
    }
}
