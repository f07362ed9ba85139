/*
 * Both variants share one J.d0_2 value. Variant 0 turns its rounded value into a P0.j_2 offset,
 * and any other variant adds a float delta to it.
 */
package app.ui.screen;

import kotlin.jvm.internal.Intrinsics;

public final class OffsetLambda implements f3.c_2 {
    public final int variant;
    public final J.d0_2 $scroll;

    public OffsetLambda(J.d0_2 scrollState, int variant) {
        this.variant = variant;
        this.$scroll = scrollState;
    }

    @Override
    public final Object g(Object o) {
        int variant = this.variant;
        J.d0_2 scroll = this.$scroll;
        switch (variant) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter((P0.c_2) o, "$this$offset");
                    float threshold = DialogComposables.MaxWidth;
                    // Pack x = 0 and the rounded scroll value as y
                    long packedOffset = i3.a_2.g0(scroll.g()) & 0xffffffffL | (long) 0 << 32;
                    return new P0.j_2(packedOffset);
                }
            default:
                {
                    float f = (Float) o;
                    // Dragging below zero is damped
                    scroll.h(scroll.g() + f >= 0.0F ? scroll.g() + f : scroll.g() + f * 0.25F);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
