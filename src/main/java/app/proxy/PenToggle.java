/*
 * Click action that flips one per-lane flag: invoking it writes the negation of enabled into the
 * panel's shared layerOpen map.
 */
package app.proxy;

import kotlin.Unit;

public final class PenToggle implements f3.a_2 {
    public final ProxyGroupPanel state;
    public final String key;
    public final int lane;
    public final boolean enabled;

    public PenToggle(int lane, ProxyGroupPanel state, String key, boolean enabled) {
        this.state = state;
        this.key = key;
        this.lane = lane;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // Example: key "A", lane 2 and enabled true store "pen:A:2" as false.
        state.layerOpen.put("pen:" + this.key + ":" + this.lane, !this.enabled);
        return Unit.INSTANCE;
    }
}
