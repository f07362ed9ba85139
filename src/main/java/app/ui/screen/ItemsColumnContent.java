/*
 * Renders its captured inline items through MarkdownRenderer.renderInlines, using the stored
 * overflow, modifier, color and maxLines.
 */
package app.ui.screen;

import java.util.ArrayList;

public final class ItemsColumnContent implements f3.e_2 {
    public final ArrayList items;
    public final H0.k_2 overflow;
    public final V.p_2 modifier;
    public final long color;
    public final int maxLines;

    public ItemsColumnContent(ArrayList items, H0.k_2 overflow, V.p_2 modifier, long color, int flags, int maxLines) {
        this.items = items;
        this.overflow = overflow;
        this.modifier = modifier;
        this.color = color;
        this.maxLines = maxLines;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        J.o_2 composer = (J.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming change argument is only cast. The flags passed on are always J.b_2.A(49).
        int changed = J.b_2.A(49);
        MarkdownRenderer.renderInlines(this.items, this.overflow, this.modifier, this.color, composer, changed, this.maxLines);
        return kotlin.Unit.INSTANCE;
    }
}
