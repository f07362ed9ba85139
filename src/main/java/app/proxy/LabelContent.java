/*
 * Deferred content block that draws a group header via ProxyGroupPanel.renderGroup, using the
 * captured name, label, count and enabled values.
 */
package app.proxy;

import kotlin.Unit;

public final class LabelContent implements f3.e_2 {
    public final ProxyGroupPanel state;
    public final String name;
    public final String label;
    public final int count;
    public final boolean enabled;

    public LabelContent(ProxyGroupPanel state, String name, String label, int count, boolean enabled) {
        this.state = state;
        this.name = name;
        this.label = label;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final Object e(Object composerValue, Object flagsValue) {
        J.o_2 composer = (J.o_2) composerValue;

        // When the low two flag bits equal 2 and composer.y() is true, only composer.O() runs. Any
        // other combination draws and passes changed 0.
        if ((((Number) flagsValue).intValue() & 3) != 2 || !composer.y()) {
            ProxyGroupPanel panel = state;
            String label = this.label;
            int count = this.count;
            boolean enabled = this.enabled;
            panel.renderGroup(this.name, label, count, enabled, (runtime.TreeComposer) composer, 0);
        } else {
            composer.O();
        }

        return Unit.INSTANCE;
    }
}
