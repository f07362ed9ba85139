// Stands in for Compose's BoxKt box measure policy under the name layout.BoxPolicies.
package layout;

public final class BoxPolicies {
    public static androidx.compose.foundation.layout.PolicyImpl box(Object alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.Layouts.boxPolicy(alignment, propagateMinConstraints);
    }
}
