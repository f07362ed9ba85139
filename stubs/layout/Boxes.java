// Stands in for Compose's BoxKt box measure policy under the name layout.Boxes.
package layout;

public final class Boxes {
    public static androidx.compose.foundation.layout.PolicyImpl measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.Layouts.boxPolicy(alignment, propagateMinConstraints);
    }
}
