// Stands in for the restart lambda of Compose foundation's ContextMenu (decompiled as ActionHandler.contextMenu) under the name F.C_2: it composes the menu again with the arguments it captured.
package F;

import app.ui.policy.ActionHandler;

public final class C_2 implements f3.e_2 {
    public final o.n_2 state;
    public final f3.a_2 onDismiss;
    public final V.p_2 modifier;
    public final f3.c_2 builder;
    public final int changed;

    public C_2(o.n_2 state, f3.a_2 onDismiss, V.p_2 modifier, f3.c_2 builder, int changed) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.builder = builder;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object flags) {
        ActionHandler.contextMenu(state, onDismiss, modifier, builder, (J.o_2) composer, J.b_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
