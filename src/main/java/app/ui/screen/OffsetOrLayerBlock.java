/*
 * Reads a float from the shared state each time it is invoked and applies it to the given scope.
 * Variant 0 turns the value into a horizontal offset, and any other variant passes it to the layer
 * scope's f.
 */
package app.ui.screen;

import kotlin.jvm.internal.Intrinsics;

public final class OffsetOrLayerBlock implements f3.c_2 {
    public final int variant;
    public final J.V0 state;

    public OffsetOrLayerBlock(J.V0 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object g(Object scopeObject) {
        switch (variant) {
            case 0:
                {
                    P0.c_2 density = (P0.c_2) scopeObject;
                    Intrinsics.checkNotNullParameter(density, "$this$offset");
                    // Horizontal travel of the thumb inside the track, scaled by the state's fraction.
                    float travel = density.x(NavComponents.SwitchWidth - NavComponents.ThumbSize - NavComponents.ThumbPadding * 2);
                    // The travel is multiplied by the state value and passed through i3.a_2.g0.
                    // The result fills the upper 32 bits and the lower 32 bits stay zero, so only
                    // the first coordinate is set. For example, a value of 0.5 with a travel of
                    // 100 packs g0(50.0) << 32.
                    long packed = (long) i3.a_2.g0(((Number) state.getValue()).floatValue() * travel) << 32 | 0 & 0xffffffffL;
                    return new P0.j_2(packed);
                }
            default:
                {
                    graphics.B_2 layerScope = (graphics.B_2) scopeObject;
                    Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                    // Every variant other than 0 lands here and forwards the raw state value
                    // unchanged.
                    layerScope.f(((Number) state.getValue()).floatValue());
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
