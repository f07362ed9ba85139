/*
 * Takes the anchor, or b0.b_2.e when it is null, and moves it by the negated offsetState. The
 * popup normally starts at the rect's left and top. If its size would pass the constraint size
 * minus margin on an axis, it starts instead from the right or bottom edge minus its size. Both
 * coordinates then go through B2.x_2.T with margin and the computed maxima. Each axis flip is
 * written to originState as 0 or 1 before the placeable is placed.
 */
package app.ui.screen;

import kotlin.jvm.internal.Intrinsics;

// Places the popup next to its anchor, kept inside the margins of the constraints,
// and records on which sides it was flipped.
public final class PlacementLayoutBlock implements f3.c_2 {
    public final b0.b_2 anchor;
    public final long constraints;
    public final q0.S_2 placeable;
    public final int margin;
    public final J.Z_2 offsetState;
    public final J.Z_2 originState;

    public PlacementLayoutBlock(b0.b_2 anchor, long constraints, q0.S_2 placeable, int margin, J.Z_2 offsetState,
            J.Z_2 originState) {
        this.anchor = anchor;
        this.constraints = constraints;
        this.placeable = placeable;
        this.margin = margin;
        this.offsetState = offsetState;
        this.originState = originState;
    }

    @Override
    public final Object g(Object o) {
        q0.Q_2 placementScope = (q0.Q_2) o;
        Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        b0.b_2 anchor = this.anchor;
        b0.b_2 anchorRect = anchor == null ? b0.b_2.e : anchor;
        J.V0 offsetState = this.offsetState;
        // offsetState packs two floats in one long: the high 32 bits hold x and the low 32 bits
        // hold y, each read back with Float.intBitsToFloat.
        b0.b_2 shiftedRect = anchorRect.h(-Float.intBitsToFloat((int) (((b0.a_2) offsetState.getValue()).a >> 32)),
                -Float.intBitsToFloat((int) (((b0.a_2) offsetState.getValue()).a & 0xffffffffL)));
        float top = shiftedRect.b;
        float left = shiftedRect.a;
        long constraints = this.constraints;
        int maxWidth = P0.a_2.h(constraints);
        q0.S_2 placeable = this.placeable;
        int widthLeft = maxWidth - placeable.e;
        int margin = this.margin;
        // Worked maxima: maxWidth 400, popup width 300 and margin 20 give maxX 80. A 390-wide
        // popup gives -10, which is raised to 20, so the upper bound never falls below margin.
        int maxX = widthLeft - margin;
        if (maxX < margin) {
            maxX = margin;
        }
        int maxY = P0.a_2.g(constraints) - placeable.f - margin;
        if (maxY < margin) {
            maxY = margin;
        }
        int rightEdge = i3.a_2.g0(left) + placeable.e;
        int rightLimit = P0.a_2.h(constraints) - margin;
        int flipY = 0;
        int flipX;
        // Flip example: with i3.a_2.g0(left) at 350 and width 100 the right edge is 450, beyond
        // 400 - 20 = 380. So flipX is 1, and x starts from the shifted rect's right edge minus
        // 100.
        if (rightEdge > rightLimit) {
            flipX = 1;
        } else {
            flipX = 0;
        }
        if (i3.a_2.g0(top) + placeable.f > P0.a_2.g(constraints) - margin) {
            flipY = 1;
        }
        int x = B2.x_2.T(flipX != 0 ? i3.a_2.g0(shiftedRect.c) - placeable.e : i3.a_2.g0(left), margin, maxX);
        int y = B2.x_2.T(flipY != 0 ? i3.a_2.g0(shiftedRect.d) - placeable.f : i3.a_2.g0(top), margin, maxY);
        long origin = graphics.A_2.g(flipX != 0 ? 1.0F : 0.0F, flipY != 0 ? 1.0F : 0.0F);
        graphics.I_2 transformOrigin = new graphics.I_2(origin);
        originState.setValue(transformOrigin);
        q0.Q_2.d(placementScope, placeable, x, y);
        return kotlin.Unit.INSTANCE;
    }
}
