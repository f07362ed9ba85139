/*
 * A settings row: its title with the subtitle under it (when there is one); a tap runs onClick and
 * a long press onLongClick while the row is enabled. Only its restart lambda (app.proxy.ComposeEventWrapper)
 * calls it.
 */
package app.settings;

import androidx.compose.foundation.layout.Layouts;
import androidx.compose.ui.Modifier;

import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;

public final class DialogVisibility {
    private DialogVisibility() {
    }

    public static void SettingsRow(String title, String subtitle, boolean enabled, f3.a_2 onClick, f3.a_2 onLongClick, J.o_2 composer,
            int changed, int defaults) {
        DialogColors colors = ShapeTokens.currentColors(composer);
        Modifier row = androidx.compose.foundation.layout.b_2.c(Modifier.Companion, 1.0F);
        if (enabled) {
            row = androidx.compose.foundation.a_2.d(row, null, onLongClick, onClick, 0);
        }
        Layouts.layout(composer, Layouts.columnPolicy(null, null), row, () -> {
            G.j_2.a(title, null, colors.textColor, k0.c_2.M(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            if (subtitle != null && subtitle.length() != 0) {
                G.j_2.a(subtitle, null, colors.mutedText, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
