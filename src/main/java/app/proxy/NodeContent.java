/*
 * Deferred content block that draws one proxy item. The constructor captures the node, texts,
 * icon, badge, enabled state, click action, id and flags, and e replays them into
 * ProxyGroupPanel.renderProxyItem with the composer it receives.
 */
package app.proxy;

import kotlin.Unit;
import app.shared.model.NodeIcon;

public final class NodeContent implements f3.e_2 {
    public final ProxyGroupPanel state;
    public final NodeIcon node;
    public final String title;
    public final String subtitle;
    public final R.d_2 icon;
    /**
     * Filled from the constructor's tag argument. It may be null because it is a boxed Integer.
     */
    public final Integer badge;
    public final boolean enabled;
    public final f3.a_2 onClick;
    public final long id;
    public final int flags;

    public NodeContent(ProxyGroupPanel state, NodeIcon node, String title, String subtitle, R.d_2 icon, Integer tag, boolean enabled, f3.a_2 onClick, long id, int flags) {
        this.state = state;
        this.node = node;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.badge = tag;
        this.enabled = enabled;
        this.onClick = onClick;
        this.id = id;
        this.flags = flags;
    }

    @Override
    public final Object e(Object composerValue, Object flagsValue) {
        J.o_2 composer = (J.o_2) composerValue;
        ((Number) flagsValue).intValue();
        ProxyGroupPanel panel = state;
        NodeIcon node = this.node;
        String title = this.title;
        String subtitle = this.subtitle;
        R.d_2 icon = this.icon;
        Integer badge = this.badge;
        boolean enabled = this.enabled;
        f3.a_2 onClick = this.onClick;
        long id = this.id;
        // Bit 1 is always set in the value given to J.b_2.A, whatever the captured flags hold;
        // flags 4 becomes 5.
        int changed = J.b_2.A(flags | 1);
        panel.cardRow(node, title, subtitle, (lambdas.ComposableBlock) icon, badge, enabled, onClick, id, (runtime.TreeComposer) composer, changed);
        return Unit.INSTANCE;
    }
}
