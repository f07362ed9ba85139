// Stands in for library top-level functions gathered under the name F1.y_2: U is Compose's Modifier.clip(shape).
package F1;

public final class y_2 {
    private y_2() {
    }

    /** Modifier.clip(shape). */
    public static androidx.compose.ui.CombinedModifier U(androidx.compose.ui.Modifier modifier, M1.f_2 shape) {
        return (androidx.compose.ui.CombinedModifier) androidx.compose.ui.draw.DrawKt.clip(modifier, shape);
    }
}
