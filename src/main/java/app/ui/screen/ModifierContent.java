/*
 * Replays a NavComponents.Chip call with the arguments captured at construction, so the same chip
 * can be invoked again as a two-argument callback; the second argument is not read.
 */
package app.ui.screen;

public final class ModifierContent implements f3.e_2 {
    public final V.p_2 $modifier;
    public final boolean $selected;
    public final t.Z_2 $colors;
    public final float $elevation;
    public final R.d_2 $content;
    public final int $$changed;
    public final int $$default;

    public ModifierContent(V.p_2 modifier, boolean z, t.Z_2 colors, float elevation, R.d_2 content, int i, int i2) {
        this.$modifier = modifier;
        this.$selected = z;
        this.$colors = colors;
        this.$elevation = elevation;
        this.$content = content;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // The lowest bit of the stored changed flags is set before J.b_2.A processes them, so
        // every replay passes the same adjusted flags, while $$default goes through unchanged.
        int changedFlags = J.b_2.A(this.$$changed | 1);
        NavComponents.Chip((ui.Modifier) this.$modifier, this.$selected, (layout.PaddingValues) this.$colors, this.$elevation, this.$content, (runtime.Composer) obj, changedFlags, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
