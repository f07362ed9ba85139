/*
 * NavComponents.TabBar's restart block (kind 0): calls TabBar again with the captured tab and
 * onTab and the changed flags it was given, marked forced.
 */
package app.ui.screen;

public final class FetchConfigBackgroundContinuation implements f3.e_2 {
    public final int changed;
    public final int kind;
    public final Screen tab;
    public final functions.DropCallback onTab;

    public FetchConfigBackgroundContinuation(int changed, int kind, Screen tab, functions.DropCallback onTab) {
        this.changed = changed;
        this.kind = kind;
        this.tab = tab;
        this.onTab = onTab;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        NavComponents.TabBar(tab, onTab, (runtime.Composer) composer, J.b_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
