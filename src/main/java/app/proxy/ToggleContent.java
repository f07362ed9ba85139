/*
 * Deferred content block that draws an expand arrow bound to a pin toggle. The remembered click
 * action is ActionRunner kind 5, which flips the panel's pinned entry for name, and the captured
 * enabled value is shown as the arrow's expanded state.
 */
package app.proxy;

import kotlin.Unit;

public final class ToggleContent implements f3.e_2 {
    public final boolean enabled;
    public final ProxyGroupPanel state;
    public final String name;

    public ToggleContent(boolean enabled, ProxyGroupPanel state, String name) {
        this.enabled = enabled;
        this.state = state;
        this.name = name;
    }

    @Override
    public final Object e(Object composerValue, Object flagsValue) {
        J.o_2 composer = (J.o_2) composerValue;
        int flags = ((Number) flagsValue).intValue();

        // Drawing is skipped only when (flags & 3) equals 2 and composer.y() is true; for example,
        // flags 2 with y true calls composer.O() instead.
        if ((flags & 3) != 2 || !composer.y()) {
            composer.T(-1633490746);
            ProxyGroupPanel panel = state;
            String groupName = this.name;
            boolean needRecreate = composer.j(panel) | composer.h(groupName);
            Object remembered = composer.I();
            if (needRecreate || remembered == J.k_2.a) {
                remembered = new ActionRunner(panel, groupName, 5);
                composer.d0(remembered);
            }
            f3.a_2 toggleAction = (f3.a_2) remembered;
            composer.q(false);

            boolean expanded = enabled;
            ProxyScreenKt.expandArrow(expanded, toggleAction, composer, 0);
        } else {
            composer.O();
        }

        return Unit.INSTANCE;
    }
}
