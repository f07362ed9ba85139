// Stands in for kotlin.math's roundToInt/roundToLong and Compose's clickable and semantics(mergeDescendants)
// under the name extensions.Extensions.
package extensions;

public final class Extensions {
    private Extensions() {
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static long roundToLong(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    /** Modifier.semantics(mergeDescendants) with no properties. */
    public static androidx.compose.ui.CombinedModifier mergeSemantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.SemanticsElement());
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick) with its default mask (4: enabled is true). */
    public static androidx.compose.ui.CombinedModifier clickable(androidx.compose.ui.Modifier modifier, Object interactionSource, Object indication,
            boolean enabled, Object onClickLabel, Object onClick, int mask) {
        return androidx.compose.ui.CombinedModifier.with(modifier,
                new androidx.compose.ui.ClickElement(onClick, (mask & 4) != 0 || enabled, (mask & 8) != 0 ? null : (String) onClickLabel));
    }
}
