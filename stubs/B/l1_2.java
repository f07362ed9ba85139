// Stands in for the restart lambda of Compose foundation's ContextMenu (decompiled as ActionHandler.contextMenu) from its early return, under the name B.l1_2: it composes the menu again with the state, onDismiss and builder it captured (the modifier is not captured there).
package B;

import app.ui.policy.ActionHandler;

public final class l1_2 implements f3.e_2 {
    public final o.n_2 state;
    public final f3.a_2 onDismiss;
    public final f3.c_2 builder;
    public final int changed;

    public l1_2(o.n_2 state, f3.a_2 onDismiss, f3.c_2 builder, int changed) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.builder = builder;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object flags) {
        ActionHandler.contextMenu(state, onDismiss, V.m_2.a, builder, (J.o_2) composer, J.b_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
