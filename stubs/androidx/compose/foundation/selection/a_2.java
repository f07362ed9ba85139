// Stands in for Compose's ToggleableKt (a toggleable): a toggle element under the name androidx.compose.foundation.selection.a_2.
package androidx.compose.foundation.selection;

public final class a_2 {
    /** toggleable(value, enabled, role, onValueChange): onValueChange is a function of the new Boolean. */
    public static androidx.compose.ui.CombinedModifier a(androidx.compose.ui.Modifier modifier, boolean value, boolean enabled, Object role, Object onValueChange) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.ToggleElement(value, onValueChange, enabled));
    }
}
