// Stands in for Compose's RowKt.rowMeasurePolicy under the name t.d0_2.
package t;

public final class d0_2 {
    public static androidx.compose.foundation.layout.PolicyImpl a(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.Layouts.rowPolicy(arrangement, alignment);
    }
}
