// Stands in for kotlinx.serialization's JsonElementBuildersKt.put(builder, key, Boolean) under the name app.settings.components.AppUtilsKt.putBooleanOrNull,
// for the settings page's divider between rows (divider, a composable without arguments): a Divider node, and for
// Compose's clickable (clickable, and pressClickable with a shape).
package app.settings.components;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;

public final class AppUtilsKt {
    private AppUtilsKt() {
    }

    /** Stands in for sectionSpacer, the space between two option rows (a composable without arguments): a Spacer node. */
    public static void sectionSpacer(int changed, androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.layout.Layouts.spacer(androidx.compose.ui.Modifier.Companion, composer);
    }

    public static JsonElement putBooleanOrNull(workers.MapBuilder builder, String key, Boolean value) {
        return JsonElementBuildersKt.put(builder.builder, key, value);
    }

    public static void divider(int changed, androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.layout.Layouts.leaf(composer, "Divider", null, null);
    }

    /** Compose's clickable(enabled, onClickLabel, role, onClick) with its defaults mask, as i3.a_2.A. */
    public static androidx.compose.ui.CombinedModifier clickable(androidx.compose.ui.Modifier modifier, boolean enabled, Object label, Object onClick, int mask) {
        return i3.a_2.A(modifier, enabled, label, onClick, mask);
    }

    /** Compose's clickable with a shape (shape, enabled, onClick), as modifiers.Pressable. */
    public static androidx.compose.ui.CombinedModifier pressClickable(androidx.compose.ui.Modifier modifier, Object shape, boolean enabled, Object onClick, int mask) {
        return modifiers.Pressable.pressable(modifier, shape, enabled, onClick, mask);
    }
}
