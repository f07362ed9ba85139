/*
 * The tab row's selection callback on the policy screen (kind 8): the key of the tab picked
 * becomes the value of the selected-tab state.
 */
package pairing;

public final class TabSelector implements f3.c_2 {
    public final J.Z_2 state;
    public final int kind;

    public TabSelector(J.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object tab) {
        this.state.setValue(tab);
        return kotlin.Unit.INSTANCE;
    }
}
