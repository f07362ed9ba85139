/*
 * NavComponents.NavItem's restart block: calls NavItem again with the captured arguments and the
 * changed flags it was given, marked forced.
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
    public final int changed;

    public NavItemRestartLambda(vector.Clock icon, String contentDescription, boolean busy, boolean enabled, boolean highlighted, ui.Modifier modifier,
            functions.Action onClick, int changed) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.busy = busy;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        NavComponents.NavItem(icon, contentDescription, busy, enabled, highlighted, modifier, onClick, (runtime.Composer) composer, J.b_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
