// Stands in for Compose's clickable with a shape (pressable) under the name modifiers.Pressable.
package modifiers;

public final class Pressable {
    public static androidx.compose.ui.CombinedModifier pressable(androidx.compose.ui.Modifier modifier, Object shape, boolean enabled, Object onClick, int mask) {
        // i3.a_2.a0 is the same clickable: mask bit 1 leaves enabled to its default, true.
        return i3.a_2.a0(modifier, shape, enabled, onClick, mask);
    }
}
