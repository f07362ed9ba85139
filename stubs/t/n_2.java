// Stands in for Compose's BoxKt (d is the box measure policy, a an empty Box) under the name t.n_2.
package t;

public final class n_2 {
    public static androidx.compose.foundation.layout.PolicyImpl d(Object alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.Layouts.boxPolicy(alignment, propagateMinConstraints);
    }

    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.Layouts.box(modifier, composer);
    }
}
