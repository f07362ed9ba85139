// Stands in for Compose's RowKt.rowMeasurePolicy under the name layout.RowPolicies.
package layout;

public final class RowPolicies {
    public static androidx.compose.foundation.layout.PolicyImpl row(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.Layouts.rowPolicy(arrangement, alignment);
    }
}
