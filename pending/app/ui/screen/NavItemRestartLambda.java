/*
 * The restart of NavComponents.NavItem: calls it again with the arguments it was first called with.
 */
package app.ui.screen;

public final class NavItemRestartLambda implements f3.e_2 {
    public final vector.Clock icon;
    public final String contentDescription;
    public final boolean busy;
    public final boolean enabled;
    public final boolean highlighted;
    public final ui.Modifier modifier;
    public final functions.Action onClick;
    public final int changedFlags;

    public NavItemRestartLambda(vector.Clock icon, String contentDescription, boolean busy, boolean enabled, boolean highlighted,
            ui.Modifier modifier, functions.Action onClick, int changedFlags) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.busy = busy;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        NavComponents.NavItem(icon, contentDescription, busy, enabled, highlighted, modifier, onClick, (runtime.Composer) composer,
                J.b_2.A(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
