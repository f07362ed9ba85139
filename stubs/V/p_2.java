// Stands in for Compose's Modifier under its short name: c(other) is then(other).
package V;

public interface p_2 extends androidx.compose.ui.Modifier {
    default p_2 c(androidx.compose.ui.Modifier other) {
        return androidx.compose.ui.CombinedModifier.of(this, other);
    }
}
