// Stands in for Compose's BoxKt box measure policy under the name box.BoxLayout.
package box;

public final class BoxLayout {
    public static androidx.compose.foundation.layout.PolicyImpl boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.Layouts.boxPolicy(alignment, propagateMinConstraints);
    }
}
