// Stands in for kotlinx.serialization's JsonElementBuildersKt.put(builder, key, Boolean) under the name app.settings.components.AppUtilsKt.putBooleanOrNull,
// and for the settings page's divider between rows (divider, a composable without arguments): a Divider node.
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
}
