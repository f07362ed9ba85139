// Stands in for the restart lambda of Compose foundation's ContextMenuArea (decompiled as ActionHandler.contextMenuArea) under the name o.b_2: it composes the area again with the arguments it captured.
package o;

import app.ui.policy.ActionHandler;

public final class b_2 implements f3.e_2 {
    public final n_2 state;
    public final f3.a_2 onDismiss;
    public final f3.c_2 builder;
    public final V.p_2 modifier;
    public final boolean enabled;
    public final f3.a_2 onOpenGesture;
    public final R.d_2 content;
    public final int changed;
    public final int defaults;

    public b_2(n_2 state, f3.a_2 onDismiss, f3.c_2 builder, V.p_2 modifier, boolean enabled, f3.a_2 onOpenGesture,
            R.d_2 content, int changed, int defaults) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.builder = builder;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onOpenGesture = onOpenGesture;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object e(Object composer, Object flags) {
        ActionHandler.contextMenuArea(state, onDismiss, builder, modifier, enabled, onOpenGesture, content, (J.o_2) composer,
                J.b_2.A(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
