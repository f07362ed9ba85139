/*
 * The restart of NavComponents.IconLabel: calls it again with the arguments it was first called with.
 */
package app.ui.screen;

public final class IconLabelRestartLambda implements f3.e_2 {
    public final vector.Clock icon;
    public final String description;
    public final ui.Modifier modifier;
    public final long tint;
    public final int changedFlags;
    public final int defaultFlags;

    public IconLabelRestartLambda(vector.Clock icon, String description, ui.Modifier modifier, long tint, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.description = description;
        this.modifier = modifier;
        this.tint = tint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        NavComponents.IconLabel(icon, description, modifier, tint, (runtime.Composer) composer, J.b_2.A(changedFlags | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
