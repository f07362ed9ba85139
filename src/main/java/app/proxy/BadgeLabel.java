/*
 * Draws a small rounded text badge in one of two styles chosen by kind. Kind 0 shows the
 * translated nodes.unsupported text in the warning colors, and any other value shows
 * home.recommended in the accent colors. Both branches use the same font size of 11, weight,
 * shape, padding values and trailing arguments, so only the text and the two colors differ.
 */
package app.proxy;

import app.i18n.Strings;
import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;
import app.compose.unit.UiHelpers;

public final class BadgeLabel implements f3.e_2 {

    public final int kind;
    public final DialogColors colors;

    public BadgeLabel(DialogColors colors, int i) {
        this.kind = i;
        this.colors = colors;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                J.o_2 composer = (J.o_2) obj;
                // When the low two bits of the change mask equal 2 and composer.y() is true,
                // composer.O() is called and the badge is not drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    String text = Strings.translate("nodes.unsupported");
                    DialogColors palette = this.colors;
                    long textColor = palette.warnText;
                    long fontSize = UiHelpers.intToSp(11);
                    H0.k_2 weight = H0.k_2.j;
                    // The text color comes from warnText and the size from intToSp(11). The
                    // modifier chain is built on ShapeTokens.small and warnBackground, with 9 and
                    // 3 as its spacing values.
                    G.j_2.a(text, androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.a(F1.y_2.U(V.m_2.a, ShapeTokens.small), palette.warnBackground, graphics.A_2.a), 9, 3), textColor, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Every kind other than 0 falls here, so only kind 0 selects the warning style.
            default: {
                J.o_2 composer2 = (J.o_2) obj;
                // Uses the same skip rule on the low two mask bits as the kind 0 branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.O();
                } else {
                    String str = Strings.translate("home.recommended");
                    DialogColors palette2 = this.colors;
                    long textColor2 = palette2.accent;
                    long fontSize2 = UiHelpers.intToSp(11);
                    H0.k_2 weight2 = H0.k_2.j;
                    G.j_2.a(str, androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.a(F1.y_2.U(V.m_2.a, ShapeTokens.small), palette2.accentBackground, graphics.A_2.a), 9, 3), textColor2, fontSize2, weight2, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131024);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
