// Stands in for Compose's clickable with a shape (pressable) under the name modifiers.Pressable.
package modifiers;

public final class Pressable {
    /** The same clickable with a shape as i3.a_2.a0 (mask bit 2: enabled left to its default, true). */
    public static androidx.compose.ui.CombinedModifier pressable(androidx.compose.ui.Modifier modifier, Object shape, boolean enabled, Object onClick, int mask) {
        return i3.a_2.a0(modifier, shape, enabled, onClick, mask);
    }
}
