/*
 * NavComponents.IconLabel's restart block: calls IconLabel again with the captured arguments, the
 * changed flags it was given (marked forced) and its default flags.
 */
package app.ui.screen;

public final class IconLabelRestartLambda implements f3.e_2 {
    public final vector.Clock icon;
    public final String description;
    public final ui.Modifier modifier;
    public final long tint;
    public final int changed;
    public final int defaults;

    public IconLabelRestartLambda(vector.Clock icon, String description, ui.Modifier modifier, long tint, int changed, int defaults) {
        this.icon = icon;
        this.description = description;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        NavComponents.IconLabel(icon, description, modifier, tint, (runtime.Composer) composer, J.b_2.A(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
