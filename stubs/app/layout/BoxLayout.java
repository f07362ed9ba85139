// Stands in for Compose's BoxKt box measure policy under the name app.layout.BoxLayout.
package app.layout;

public final class BoxLayout {
    public static androidx.compose.foundation.layout.PolicyImpl boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.Layouts.boxPolicy(alignment, propagateMinConstraints);
    }
}
