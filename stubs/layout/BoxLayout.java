// Stands in for Compose's BoxKt (boxMeasure is the policy, box an empty Box) under the name layout.BoxLayout.
package layout;

public final class BoxLayout {
    public static androidx.compose.foundation.layout.PolicyImpl boxMeasure(Object alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.Layouts.boxPolicy(alignment, propagateMinConstraints);
    }

    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.Layouts.box(modifier, composer);
    }
}
