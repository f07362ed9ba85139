/*
 * Paints a pill's background and border from values captured at construction. With no
 * ProgressInfo, the background shape goes straight to e0.d_2.k. With one, BackdropBlur draws the
 * backdrop inside the background, using the offset read from the pill delegate, between a save and
 * a restore of the draw context. The border is drawn last on both paths, so it always sits above
 * whatever the background step produced.
 */
package app.ui.screen;

import app.settings.theme.BackdropBlur;
import app.settings.theme.ProgressInfo;
import kotlin.jvm.internal.Intrinsics;

public final class PillBackgroundDrawer implements f3.c_2 {
    /**
     * A null value selects the plain background path in g, and the pill offset delegate is then
     * never read.
     */
    public final ProgressInfo $strategy;
    public final c0.f_2 $background;
    public final long $backgroundOffset;
    public final c0.f_2 $border;
    public final long $borderWidth;
    public final e0.g_2 $borderStroke;
    public final J.V0 $pillOffset$delegate;

    public PillBackgroundDrawer(ProgressInfo progressInfo, c0.f_2 background, long backgroundOffset, c0.f_2 border, long borderWidth, e0.g_2 borderStroke, J.V0 pillOffsetDelegate) {
        this.$strategy = progressInfo;
        this.$background = background;
        this.$backgroundOffset = backgroundOffset;
        this.$border = border;
        this.$borderWidth = borderWidth;
        this.$borderStroke = borderStroke;
        this.$pillOffset$delegate = pillOffsetDelegate;
    }

    @Override
    public final Object g(Object obj) {
        J.V0 pillOffsetDelegate = this.$pillOffset$delegate;
        e0.d_2 drawScope = (e0.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawBehind");
        ProgressInfo progressInfo = this.$strategy;
        c0.f_2 background = this.$background;
        long backgroundOffset = this.$backgroundOffset;
        if (progressInfo == null) {
            e0.d_2.k(drawScope, background, backgroundOffset, null, 60);
        } else {
            D0.J_2 drawContext = drawScope.C();
            // Kept so the finally block can hand it back to m1.a_2.e, which restores the context
            // even when the backdrop drawing throws.
            long previousSize = drawContext.q();
            drawContext.o().l();
            try {
                // Clip to the background before drawing the backdrop into it
                ((D0.J_2) ((B.r0_2) drawContext.a).e).o().p(background);
                // The offset is read from the delegate every time g runs, so a pill that has moved
                // is picked up on the next draw.
                BackdropBlur.drawBackdropUnder(drawScope, progressInfo, ((b0.a_2) pillOffsetDelegate.getValue()).a, backgroundOffset);
            } finally {
                m1.a_2.e(drawContext, previousSize);
            }
        }
        e0.d_2.k(drawScope, this.$border, this.$borderWidth, this.$borderStroke, 52);
        return kotlin.Unit.INSTANCE;
    }
}
