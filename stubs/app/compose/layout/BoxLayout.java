// Stands in for Compose's BoxKt box measure policy under the name app.compose.layout.BoxLayout.
package app.compose.layout;

public final class BoxLayout {
    public static androidx.compose.foundation.layout.PolicyImpl box(Object alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.Layouts.boxPolicy(alignment, propagateMinConstraints);
    }
}
