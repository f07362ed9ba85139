// Stands in for Compose's RowScope under the name t.g0_2.
package t;

public interface g0_2 {
    /** weight(1f, fill) on the empty modifier. */
    default androidx.compose.ui.CombinedModifier a(boolean fill) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, fill);
    }
}
