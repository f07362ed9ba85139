/*
 * Deferred content block that draws one group row through ProxyGroupPanel.renderGroupRow, using
 * the captured name, enabled and visible values.
 */
package app.proxy;

import kotlin.Unit;

public final class BlockContent implements f3.e_2 {
    public final ProxyGroupPanel state;
    public final String name;
    public final boolean enabled;
    public final boolean visible;

    public BlockContent(ProxyGroupPanel state, String name, boolean enabled, boolean visible) {
        this.state = state;
        this.name = name;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object e(Object composerValue, Object flagsValue) {
        J.o_2 composer = (J.o_2) composerValue;
        // Only when the low two flag bits equal 2 and composer.y() returns true does it call
        // composer.O() in place of drawing. Flags 0, 1 or 3 always draw.
        if ((((Number) flagsValue).intValue() & 3) != 2 || !composer.y()) {
            ProxyGroupPanel panel = state;
            String name = this.name;
            boolean enabled = this.enabled;
            boolean visible = this.visible;
            panel.renderGroupRow(name, enabled, visible, (runtime.TreeComposer) composer, 0);
            return Unit.INSTANCE;
        } else {
            composer.O();
            return Unit.INSTANCE;
        }
    }
}
