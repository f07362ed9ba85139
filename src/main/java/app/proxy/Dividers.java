/*
 * The fixed divider items of ProxyGroupPanel's flat item lists (after the pen section's head, between
 * layers, between a layer and its lanes, and between lanes): each draws the panel's section divider.
 */
package app.proxy;

import kotlin.jvm.functions.Function2;

final class Dividers {
    static final lambdas.ComposableBlock PEN_DIVIDER = divider(-1184532170);
    static final lambdas.ComposableBlock LAYER_DIVIDER = divider(1390170523);
    static final lambdas.ComposableBlock LAYER_LANE_DIVIDER = divider(-532717330);
    static final lambdas.ComposableBlock LANE_DIVIDER = divider(775012968);

    private Dividers() {
    }

    private static lambdas.ComposableBlock divider(int key) {
        Function2<Object, Object, Object> block = (composer, changed) -> {
            ProxyWidgets.sectionDivider(0, (J.o_2) composer);
            return kotlin.Unit.INSTANCE;
        };
        return new lambdas.ComposableBlock(key, block, false);
    }
}
