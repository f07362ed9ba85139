/*
 * Restart lambda of PageStates.renderItems (kind 0): runs it again over the same state.
 */
package app.ui.screen;

import kotlin.Unit;
import function.ComposableAction;
import runtime.ComposerOps;

public final class ItemListUpdate implements ComposableAction {
    public final int changed;
    public final int kind;
    /**
     * The state that renderItems is run over again.
     */
    public final ItemListState state;

    public ItemListUpdate(int changed, int kind, ItemListState state) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number)changedArg).intValue();
        // The stored changed flags, with bit 1 set, go through updateChangedFlags. The changedArg
        // passed to invoke is read but not used, and kind is not consulted.
        PageStates.renderItems(this.state, (J.o_2)composer, ComposerOps.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
