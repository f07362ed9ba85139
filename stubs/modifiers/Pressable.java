// Stands in for Compose's clickable with a shape (pressable) under the name modifiers.Pressable. mask is the
// defaults mask of its call: bit 2 leaves enabled to its default, true.
package modifiers;

public final class Pressable {
    public static androidx.compose.ui.CombinedModifier pressable(androidx.compose.ui.Modifier modifier, Object shape, boolean enabled, Object onClick, int mask) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.ClickElement(onClick, enabled || (mask & 2) != 0, null));
    }
}
