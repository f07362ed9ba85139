/*
 * NavComponents.AdaptiveIcon's restart block: calls AdaptiveIcon again with the captured modifier
 * and flag, the changed flags it was given (marked forced) and its default flags.
 */
package app.ui.screen;

public final class ModifierWrapper implements f3.e_2 {
    public final ui.Modifier modifier;
    public final boolean fromBackground;
    public final int changed;
    public final int defaults;

    public ModifierWrapper(ui.Modifier modifier, boolean fromBackground, int changed, int defaults) {
        this.modifier = modifier;
        this.fromBackground = fromBackground;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        NavComponents.AdaptiveIcon(modifier, fromBackground, (runtime.Composer) composer, J.b_2.A(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
