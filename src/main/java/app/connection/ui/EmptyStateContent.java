/*
 * Draws a single muted text line for empty or placeholder states in lazy lists, and variant picks
 * the translation key. The keys are 0 conn.notRunning, 1 conn.empty, 2 conn.noMatch, 3
 * nodes.empty, 4 penetration.loading, 5 proxies.subsEmpty, and any other value apps.footer. Every
 * branch takes its colour from mutedText of the supplied DialogColors. Text size and modifier vary
 * by variant.
 */
package app.connection.ui;

import app.i18n.Strings;
import app.settings.theme.DialogColors;

/** Lazy-list item showing one muted message; the variant picks the text. */
public final class EmptyStateContent implements f3.f_2 {
    /**
     * Values outside 0 to 5 fall to the default branch, so a new variant number needs its own case
     * or it shows the footer text.
     */
    public final int variant;
    public final DialogColors state;

    public EmptyStateContent(DialogColors dialogColors, int variant) {
        this.variant = variant;
        this.state = dialogColors;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                J.o_2 composer = (J.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Every branch uses the same skip rule. The text is drawn unless changed masked
                // with 17 equals 16 and composer.y() is true. For example, changed 16 with y()
                // true calls O() instead, while changed 17 or 0 always draws.
                if ((changed & 17) != 16 || !composer.y()) {
                    // Size 14 with the padding-4 modifier is the common look; variants 4 and 5 use
                    // size 13, and the default uses 12.
                    G.j_2.a(Strings.translate("conn.notRunning"), androidx.compose.foundation.layout.b_2.j(V.m_2.a, 4), this.state.mutedText, k0.c_2.M(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                } else {
                    composer.O();
                }
                break;
            }
            case 1: {
                J.o_2 composer = (J.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) != 16 || !composer.y()) {
                    G.j_2.a(Strings.translate("conn.empty"), androidx.compose.foundation.layout.b_2.j(V.m_2.a, 4), this.state.mutedText, k0.c_2.M(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                } else {
                    composer.O();
                }
                break;
            }
            case 2: {
                J.o_2 composer = (J.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) != 16 || !composer.y()) {
                    G.j_2.a(Strings.translate("conn.noMatch"), androidx.compose.foundation.layout.b_2.j(V.m_2.a, 4), this.state.mutedText, k0.c_2.M(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                } else {
                    composer.O();
                }
                break;
            }
            case 3: {
                J.o_2 composer = (J.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) != 16 || !composer.y()) {
                    G.j_2.a(Strings.translate("nodes.empty"), androidx.compose.foundation.layout.b_2.j(V.m_2.a, 4), this.state.mutedText, k0.c_2.M(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                } else {
                    composer.O();
                }
                break;
            }
            case 4: {
                J.o_2 composer = (J.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) != 16 || !composer.y()) {
                    // Unlike the other branches, this one passes an O0.k_2(3) value and a longer
                    // modifier chain. Its final flag argument changes with them, to 130544 instead
                    // of 131056.
                    G.j_2.a(Strings.translate("penetration.loading"), androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.c(V.m_2.a, 1.0f), 0.0f, 8, 1), this.state.mutedText, k0.c_2.M(13), null, null, 0L, new O0.k_2(3), 0L, 0, false, 0, 0, null, composer, 3120, 0, 130544);
                } else {
                    composer.O();
                }
                break;
            }
            case 5: {
                J.o_2 composer = (J.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) != 16 || !composer.y()) {
                    G.j_2.a(Strings.translate("proxies.subsEmpty"), androidx.compose.foundation.layout.b_2.j(V.m_2.a, 4), this.state.mutedText, k0.c_2.M(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                } else {
                    composer.O();
                }
                break;
            }
            default: {
                J.o_2 composer = (J.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) != 16 || !composer.y()) {
                    // The footer uses size 12 and a different padding call from the messages
                    // above.
                    G.j_2.a(Strings.translate("apps.footer"), androidx.compose.foundation.layout.b_2.l(V.m_2.a, 4, 0.0f, 2), this.state.mutedText, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                } else {
                    composer.O();
                }
                break;
            }
        }
        // All branches fall through to the same return value.
        return kotlin.Unit.INSTANCE;
    }
}
