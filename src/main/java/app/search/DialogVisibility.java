/*
 * The search field above the rule tables: a text field holding the query, with the placeholder
 * while it is empty, a search button that submits the query, a clear button while there is text,
 * and the caller's trailing content (a filter dropdown) at the end of the row.
 */
package app.search;

import androidx.compose.foundation.layout.Layouts;
import androidx.compose.foundation.layout.TextFields;
import androidx.compose.ui.Modifier;

import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;

public final class DialogVisibility {
    private DialogVisibility() {
    }

    /**
     * Bits 0x20 to 0x100 of defaults leave modifier, enabled, alpha and maxLines at their
     * defaults; every caller leaves them so, and only modifier is read.
     */
    public static void SearchDialog(String query, f3.c_2 onQueryChange, String placeholder, f3.a_2 onSearch, f3.a_2 onClear,
            V.p_2 modifier, boolean enabled, float alpha, int maxLines, R.d_2 trailing, J.o_2 composer, int changed,
            int defaults) {
        Modifier rowModifier = (defaults & 0x20) != 0 || modifier == null ? Modifier.Companion : modifier;
        DialogColors colors = ShapeTokens.currentColors(composer);
        Layouts.layout(composer, Layouts.rowPolicy(null, null), rowModifier, () -> {
            Layouts.leaf(composer, "Icon", null, i3.a_2.A(Modifier.Companion, true, null, onSearch, 0));
            TextFields.textField(composer, query, onQueryChange, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), true,
                    (kotlin.jvm.functions.Function3) (inner, c, flags) -> {
                        if (query.length() == 0) {
                            G.j_2.a(placeholder, null, colors.mutedText, k0.c_2.M(14), null, null, 0L, null, 0L, 0, false, 1, 0, null,
                                    composer, 0, 0, 0);
                        }
                        ((kotlin.jvm.functions.Function2) inner).invoke(c, 0);
                        return kotlin.Unit.INSTANCE;
                    });
            if (query.length() > 0) {
                Layouts.leaf(composer, "Icon", null, i3.a_2.A(Modifier.Companion, true, null, onClear, 0));
            }
            if (trailing != null) {
                trailing.e(composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
