/*
 * Measure policy for the popup. It measures the one child that R2.m_2.g0 picks from measurables,
 * using constraints rebuilt through P0.a_2.a with the width minus two margins. It reports the full
 * constraint width and height and leaves placement to PlacementLayoutBlock, passing it the anchor
 * and both states.
 */
package app.ui.screen;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WeightedRowMeasurePolicy implements q0.G_2 {
    public final b0.b_2 anchor;
    public final J.Z_2 offsetState;
    public final J.Z_2 originState;

    public WeightedRowMeasurePolicy(b0.b_2 anchor, J.Z_2 offsetState, J.Z_2 originState) {
        this.anchor = anchor;
        this.offsetState = offsetState;
        this.originState = originState;
    }

    @Override
    public final q0.H_2 h(q0.I_2 $this$Layout, List measurables, long constraints) {
        Intrinsics.checkNotNullParameter($this$Layout, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        int margin = $this$Layout.M(8);
        q0.F_2 measurable = (q0.F_2) R2.m_2.g0(measurables);
        // E.g. a width of 400 with margin 20 leaves 360; when two margins exceed the width, 0 is
        // used.
        int maxWidth = P0.a_2.h(constraints) - margin * 2;
        q0.S_2 placeable = measurable.d(P0.a_2.a(constraints, 0, maxWidth < 0 ? 0 : maxWidth, 0, 0, 8));
        int width = P0.a_2.h(constraints);
        int height = P0.a_2.g(constraints);
        PlacementLayoutBlock placement = new PlacementLayoutBlock(anchor, constraints, placeable, margin, offsetState,
                originState);
        return $this$Layout.I(width, height, R2.w_2.e, placement);
    }
}
