/*
 * Calls NavComponents.IconButton with the captured icon, the three flags and onClick. The flags
 * passed on are always J.b_2.A(1), whatever the caller had.
 */
package app.ui.screen;

public final class ComposeCallLambda implements f3.e_2 {
    /**
     * Holds the X3.e_2 icon passed first to the constructor, despite its name.
     */
    public final X3.e_2 $theme;
    public final boolean $visible;
    public final boolean $active;
    public final boolean $tint;
    public final f3.a_2 $onClick;

    public ComposeCallLambda(X3.e_2 icon, boolean visible, boolean active, boolean tint, f3.a_2 onClick, int changed) {
        this.$theme = icon;
        this.$visible = visible;
        this.$active = active;
        this.$tint = tint;
        this.$onClick = onClick;
    }

    @Override
    public final Object e(Object o, Object o1) {
        J.o_2 composer = (J.o_2) o;
        ((Integer) o1).getClass();
        int iUpdateChangedFlags = J.b_2.A(1);
        NavComponents.IconButton($theme, $visible, $active, $tint, this.$onClick, (runtime.Composer) composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
