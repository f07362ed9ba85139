// Stands in for Compose's clip under the name modifiers.SizeModifiers.
package modifiers;

public final class SizeModifiers {
    public static androidx.compose.ui.CombinedModifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("clip", java.util.Collections.emptyList()));
    }

    public static androidx.compose.ui.CombinedModifier clipShape(androidx.compose.ui.Modifier modifier, Object shape) {
        return clip(modifier, shape);
    }
}
