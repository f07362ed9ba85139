// Stands in for kotlinx.serialization's JsonElementBuildersKt.put(builder, key, Boolean) under the name app.settings.components.AppUtilsKt.putBooleanOrNull,
// for the settings page's divider between rows (divider, a composable without arguments): a Divider node, and for
// Compose's clickable (clickable, and pressClickable with a shape), and for the server card's header (CardHeader:
// the card's name and region, its detail line and protocol label, then its badge).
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

    /** The header of a server card: name (with the region when there is one) and badge, then the detail and protocol texts. */
    public static void CardHeader(app.shared.model.ServerCard card, String detail, String protocol, f3.e_2 badge, J.o_2 composer, int changed,
            int defaults) {
        androidx.compose.foundation.layout.Layouts.layout(composer, androidx.compose.foundation.layout.Layouts.columnPolicy(null, null), null, () -> {
            androidx.compose.foundation.layout.Layouts.layout(composer, androidx.compose.foundation.layout.Layouts.rowPolicy(null, null), null, () -> {
                String title = card.region.length() > 0 ? card.name + " \u00b7 " + card.region : card.name;
                androidx.compose.foundation.layout.Layouts.leaf(composer, "Text", title, null);
                if (badge != null) {
                    badge.e(composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            });
            if (detail != null && detail.length() > 0) {
                androidx.compose.foundation.layout.Layouts.leaf(composer, "Text", detail, null);
            }
            if (protocol != null) {
                androidx.compose.foundation.layout.Layouts.leaf(composer, "Text", protocol, null);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
