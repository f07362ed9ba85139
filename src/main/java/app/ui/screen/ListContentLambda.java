/*
 * Calls NavComponents.Switch with the captured enabled, expanded and onSelect values. The saved
 * flags are passed through J.b_2.A with bit 0 forced on.
 */
package app.ui.screen;

public final class ListContentLambda implements f3.e_2 {
    public final boolean $enabled;
    public final boolean $expanded;
    public final f3.c_2 $onSelect;
    public final int $$changed;

    public ListContentLambda(boolean enabled, boolean expanded, f3.c_2 onSelect, int changed) {
        this.$enabled = enabled;
        this.$expanded = expanded;
        this.$onSelect = onSelect;
        this.$$changed = changed;
    }

    @Override
    public final Object e(Object o, Object o1) {
        J.o_2 composer = (J.o_2) o;
        ((Integer) o1).getClass();
        int iUpdateChangedFlags = J.b_2.A($$changed | 1);
        NavComponents.Switch($enabled, $expanded, $onSelect, (runtime.Composer) composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
