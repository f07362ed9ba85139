/*
 * Deferred content block that draws a single node icon by passing the captured NodeIcon to
 * ProxyGroupPanel.renderProxyIcon.
 */
package app.proxy;

import kotlin.Unit;
import app.shared.model.NodeIcon;

public final class MemberContent implements f3.e_2 {
    public final int kind;
    public final ProxyGroupPanel state;
    public final NodeIcon node;
    public final int flags;

    public MemberContent(ProxyGroupPanel state, NodeIcon node, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.node = node;
        this.flags = flags;
    }

    @Override
    public final Object e(Object composerValue, Object flagsValue) {
        int i = kind;
        J.o_2 composer = (J.o_2) composerValue;
        flagsValue = ((Number) flagsValue).intValue();

        // Kind 0 breaks out to the shared call below, and every other kind runs the same call
        // inside default, so all kinds render identically.
        switch (i) {
            default: {
                ProxyGroupPanel panel = state;
                NodeIcon node = this.node;
                // The captured flags get bit 1 set before J.b_2.A, so 6 becomes 7.
                int changed = J.b_2.A(flags | 1);
                panel.groupIcon(node, (runtime.TreeComposer) composer, changed);
                return Unit.INSTANCE;
            }
            case 0:
                break;
        }

        ProxyGroupPanel panel = state;
        NodeIcon node = this.node;
        int changed = J.b_2.A(flags | 1);
        panel.groupIcon(node, (runtime.TreeComposer) composer, changed);
        return Unit.INSTANCE;
    }
}
