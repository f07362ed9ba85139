// Stands in for Compose's clickable with a shape (pressable) under the name modifiers.Pressable.
package modifiers;

public final class Pressable {
    /** mask marks the omitted arguments (Kotlin's defaults): bit 2 is enabled, whose default is true (the caller then passes false). */
    public static androidx.compose.ui.CombinedModifier pressable(androidx.compose.ui.Modifier modifier, Object shape, boolean enabled, Object onClick, int mask) {
        if ((mask & 2) != 0) enabled = true;
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.ClickElement(onClick, enabled, null));
    }
}
