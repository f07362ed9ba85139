/*
 * NavComponents.Switch's restart block: calls Switch again with the captured arguments and the
 * changed flags it was given, marked forced.
 */
package app.ui.screen;

public final class SwitchLambda implements f3.e_2 {
    public final boolean checked;
    public final boolean enabled;
    public final functions.DropCallback onCheckedChange;
    public final int changed;

    public SwitchLambda(boolean checked, boolean enabled, functions.DropCallback onCheckedChange, int changed) {
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        NavComponents.Switch(checked, enabled, onCheckedChange, (runtime.Composer) composer, J.b_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
