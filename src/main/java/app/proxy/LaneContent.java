/*
 * Deferred content block that renders one proxy detail row. It captures the panel, container name,
 * row, selection state, padding and flags when it is built, and each later call of e replays them
 * into ProxyGroupPanel.renderProxyDetail with the composer it is handed.
 */
package app.proxy;

import kotlin.Unit;

public final class LaneContent implements f3.e_2 {
    public final int kind;
    public final ProxyGroupPanel state;
    public final String name;
    public final ProxyRow lane;
    public final boolean selected;
    public final ui.ModifierChain padding;
    public final int flags;

    public LaneContent(ProxyGroupPanel state, String name, ProxyRow lane, boolean selected, ui.ModifierChain padding, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.name = name;
        this.lane = lane;
        this.selected = selected;
        this.padding = padding;
        this.flags = flags;
    }

    @Override
    public final Object e(Object composerValue, Object flagsValue) {
        // The kind 0 branch and every other kind take identical steps, so the stored kind does not
        // change which method runs or what it receives.
        switch (kind) {
            case 0: {
                J.o_2 composer = (J.o_2) composerValue;
                flagsValue = ((Number) flagsValue).intValue();
                ProxyGroupPanel panel = state;
                String name = this.name;
                ProxyRow lane = this.lane;
                boolean selected = this.selected;
                ui.ModifierChain padding = this.padding;
                // The changed bits come from J.b_2.A applied to the captured flags with bit 1
                // forced on. For example, flags 0 and flags 1 both pass 1 into it.
                int changed = J.b_2.A(flags | 1);
                panel.renderProxyDetail(name, lane, selected, padding, (runtime.TreeComposer) composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                J.o_2 composer = (J.o_2) composerValue;
                flagsValue = ((Number) flagsValue).intValue();
                ProxyGroupPanel panel = state;
                String name = this.name;
                ProxyRow lane = this.lane;
                boolean selected = this.selected;
                ui.ModifierChain padding = this.padding;
                int changed = J.b_2.A(flags | 1);
                panel.renderProxyDetail(name, lane, selected, padding, (runtime.TreeComposer) composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
