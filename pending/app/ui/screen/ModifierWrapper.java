/*
 * The restart of NavComponents.AdaptiveIcon: calls it again with the arguments it was first called with.
 */
package app.ui.screen;

public final class ModifierWrapper implements f3.e_2 {
    public final ui.Modifier modifier;
    public final boolean fromBackground;
    public final int changedFlags;
    public final int defaultFlags;

    public ModifierWrapper(ui.Modifier modifier, boolean fromBackground, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.fromBackground = fromBackground;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        NavComponents.AdaptiveIcon(modifier, fromBackground, (runtime.Composer) composer, J.b_2.A(changedFlags | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
