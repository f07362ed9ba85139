/*
 * Draws one or two divider segments behind an element through RouteComposables.drawRailSegment. All
 * segments share one color, one stroke width and an optional dash effect.
 */
package app.connection.ui;

import android.graphics.DashPathEffect;

import kotlin.jvm.internal.Intrinsics;

public final class DashedBorderPainter implements f3.c_2 {
    public final boolean dashed;
    public final boolean drawLeft;
    public final boolean drawRight;
    public final long strokeColor;

    public DashedBorderPainter(boolean drawLeft, boolean drawRight, boolean dashed, long strokeColor) {
        this.drawLeft = drawLeft;
        this.drawRight = drawRight;
        this.dashed = dashed;
        this.strokeColor = strokeColor;
    }

    @Override
    public final Object g(Object event) {
        e0.d_2 drawBehind = (e0.d_2) event;
        Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");

        // The stroke width comes from half of RAIL_WIDTH, passed through the same x call as every
        // other length here.
        float strokeWidth = drawBehind.x(RouteComposables.RAIL_WIDTH / 2);
        float shapeRadius = RouteComposables.STAGE_DOT_TOP;
        // offset is STAGE_DOT_TOP plus half of STAGE_DOT_SIZE, so a segment that starts or ends there
        // lines up with the marker's middle.
        float offset = drawBehind.x(shapeRadius + RouteComposables.STAGE_DOT_SIZE / 2);

        float leftEnd = this.drawLeft ? offset : 0.0f;

        long size = drawBehind.c();
        int width = (int)(size & 0xffffffffL);
        // Without drawRight the segment runs to the far end, read from the low 32 bits of the
        // packed size reinterpreted as a float.
        float rightEnd = this.drawRight ? offset : Float.intBitsToFloat(width);

        c0.g_2 pathEffect = null;
        if (this.dashed) {
            // Dashes are 4 units on and 3 units off, both passed through x, with no phase.
            float n = drawBehind.x(4);
            float n2 = drawBehind.x(3);
            float[] intervals = new float[2];
            intervals[0] = n;
            intervals[1] = n2;
            pathEffect = new c0.g_2(new DashPathEffect(intervals, 0.0f));
        }
        long color = this.strokeColor;

        if (this.drawLeft) {
            RouteComposables.drawRailSegment(drawBehind, color, strokeWidth, pathEffect, leftEnd, rightEnd);
        } else {
            // Without drawLeft the line starts at 0 and is split in two, leaving a gap from
            // ARROW_TOP - 1 to ARROW_TOP + ARROW_SIZE + 1 units.
            float n2 = drawBehind.x(RouteComposables.ARROW_TOP - 1);
            RouteComposables.drawRailSegment(drawBehind, color, strokeWidth, pathEffect, leftEnd, n2);
            float n3 = drawBehind.x(RouteComposables.ARROW_TOP + RouteComposables.ARROW_SIZE + 1);
            RouteComposables.drawRailSegment(drawBehind, color, strokeWidth, pathEffect, n3, rightEnd);
        }
        return kotlin.Unit.INSTANCE;
    }
}
