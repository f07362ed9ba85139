// Stands in for Compose's RowKt.rowMeasurePolicy under the name app.compose.layout.RowHelper.
package app.compose.layout;

public final class RowHelper {
    public static androidx.compose.foundation.layout.PolicyImpl row(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.Layouts.rowPolicy(arrangement, alignment);
    }
}
