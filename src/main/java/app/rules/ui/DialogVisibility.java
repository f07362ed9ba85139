/*
 * The rows of the rules tab's cards: a divider between two rules, and one rule row with the rule's
 * type, its value or label and whether its traffic goes direct or through the proxy. A row with
 * onClick opens on a tap; a row with onDelete has a delete button at its end.
 */
package app.rules.ui;

import androidx.compose.foundation.layout.Layouts;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

import app.i18n.Strings;
import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;

public final class DialogVisibility {
    private DialogVisibility() {
    }

    public static void divider(int changed, J.o_2 composer) {
        Layouts.leaf(composer, "Divider", null, null);
    }

    /**
     * type "final" is the group's catch-all row, which has no type label. Bit 0x8 of defaults
     * leaves onDelete out and bit 0x10 onClick.
     */
    public static void ruleRow(String type, String text, boolean direct, kotlin.jvm.functions.Function0 onDelete,
            kotlin.jvm.functions.Function0 onClick, J.o_2 composer, int changed, int defaults) {
        kotlin.jvm.functions.Function0 delete = (defaults & 0x8) != 0 ? null : onDelete;
        kotlin.jvm.functions.Function0 open = (defaults & 0x10) != 0 ? null : onClick;
        DialogColors colors = ShapeTokens.currentColors(composer);
        Modifier row = androidx.compose.foundation.layout.b_2.c(Modifier.Companion, 1.0F);
        if (open != null) {
            row = i3.a_2.A(row, true, null, open, 0);
        }
        Layouts.layout(composer, Layouts.rowPolicy(null, null), row, () -> {
            if (!"final".equals(type)) {
                G.j_2.a(Strings.translate("rules.type." + type), null, colors.mutedText, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 1,
                        0, null, composer, 0, 0, 0);
            }
            G.j_2.a(text, new LayoutWeightElement(1.0F, true), colors.textColor, k0.c_2.M(14), null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, composer, 0, 0, 0);
            G.j_2.a(Strings.translate(direct ? "conn.direct" : "conn.proxy"), null, direct ? colors.successColor : colors.accent,
                    k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            if (delete != null) {
                Layouts.leaf(composer, "Icon", null, i3.a_2.A(Modifier.Companion, true, null, delete, 0));
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
