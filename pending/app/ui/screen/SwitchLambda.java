/*
 * The restart of NavComponents.Switch: calls it again with the arguments it was first called with.
 */
package app.ui.screen;

public final class SwitchLambda implements f3.e_2 {
    public final boolean checked;
    public final boolean enabled;
    public final functions.DropCallback onCheckedChange;
    public final int changedFlags;

    public SwitchLambda(boolean checked, boolean enabled, functions.DropCallback onCheckedChange, int changedFlags) {
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        NavComponents.Switch(checked, enabled, onCheckedChange, (runtime.Composer) composer, J.b_2.A(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
