/*
 * A lazy-list item showing one muted message given by the caller (the app list's loading or
 * no-match note), drawn as EmptyStateContent draws its fixed messages. kind is the variant its
 * caller passes; the app list's note (kind 1) is the only one in the tree.
 */
package app.ui.common;

import app.settings.theme.DialogColors;

public final class NoteContent implements f3.f_2 {
    public final DialogColors colors;
    public final String message;
    public final int kind;

    public NoteContent(DialogColors colors, String message, int kind) {
        this.colors = colors;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        J.o_2 composer = (J.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) != 16 || !composer.y()) {
            G.j_2.a(this.message, androidx.compose.foundation.layout.b_2.j(V.m_2.a, 4), this.colors.mutedText, k0.c_2.M(14), null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131056);
        } else {
            composer.O();
        }
        return kotlin.Unit.INSTANCE;
    }
}
