/*
 * Holds every argument of one DialogVisibility.SearchDialog call and makes that call again, with the
 * composer it is given, when e runs.
 */
package app.ui.screen;

import app.search.DialogVisibility;

public final class MarkdownTextContent implements f3.e_2 {
    public final f3.a_2 onClick;
    public final f3.a_2 onLongClick;
    public final boolean enabled;
    public final String hint;
    public final R.d_2 shape;
    public final f3.c_2 styleBuilder;
    public final float alpha;
    public final int changed;
    public final int defaultFlags;
    public final V.p_2 modifier;
    public final String text;
    public final int maxLines;

    /**
     * Values are stored exactly as given, with no checks, so the repeated call receives the same
     * objects the first one did.
     */
    public MarkdownTextContent(String text, f3.c_2 styleBuilder, String hint, f3.a_2 onClick, f3.a_2 onLongClick, V.p_2 modifier, boolean enabled, float alpha, int maxLines, R.d_2 shape, int changed, int defaultFlags) {
        this.text = text;
        this.styleBuilder = styleBuilder;
        this.hint = hint;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.alpha = alpha;
        this.maxLines = maxLines;
        this.shape = shape;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        J.o_2 composer = (J.o_2) composerArg;
        // changed gets bit 1 set and then goes through J.b_2.A, while defaultFlags is passed on
        // unchanged; changedArg is never read.
        int updated = J.b_2.A(this.changed | 1);
        DialogVisibility.SearchDialog(this.text, this.styleBuilder, this.hint, this.onClick, this.onLongClick, this.modifier, this.enabled, this.alpha, this.maxLines, this.shape, composer, updated, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
