/*
 * Paints the status ring onto a canvas each time it draws. It fills the area with the track colour
 * and strokes an outline in the progress colour. When the indicator is on, it also draws a stroked
 * square-bounded segment whose alpha layer comes from the animated value. All three inputs are
 * state holders read inside invoke, so a running animation repaints without a new drawer being
 * built. RingStatusView supplies the fill state as the track colour, the border state as the
 * progress colour and the spinning arc value as alphaState.
 */
package app.router.ui;

import app.compose.action.DropCallback;
import app.compose.animation.AnimatedFloat;
import app.compose.draw.DrawContext;
import app.compose.draw.DrawScope;
import app.compose.draw.Stroke;
import app.compose.geometry.SizeOps;
import app.compose.runtime.MutableState;
import app.math.MathKt;
import app.settings.theme.DialogColors;
import flow.handler.AutofillHost;
import graphics.Color;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Used as a canvas draw callback; invoke receives the DrawScope and always returns Unit.
 */
public final class RingCanvasDrawer implements DropCallback {
    /**
     * True only while the profile is connecting, as wired by RingStatusView; gates the extra
     * indicator drawing.
     */
    public final boolean showIndicator;
    /**
     * May hold null when no arc animation runs; invoke then uses 0.
     */
    public final MutableState alphaState;
    public final MutableState trackColorState;
    public final MutableState progressColorState;
    public final DialogColors colors;

    public RingCanvasDrawer(boolean showIndicator, AnimatedFloat alphaState, MutableState trackColorState, MutableState progressColorState, DialogColors colors) {
        this.showIndicator = showIndicator;
        this.alphaState = alphaState;
        this.trackColorState = trackColorState;
        this.progressColorState = progressColorState;
        this.colors = colors;
    }

    @Override // app.compose.action.DropCallback
    public final Object invoke(Object obj) {
        DialogColors colors = this.colors;
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Stroke width for both outlines, derived from 5 density units by the scope.
        float strokePx = drawScope.toPx(5);
        DrawScope.drawRect(drawScope, ((Color) this.trackColorState.getValue()).value, 0.0f, 0L, null, 126);
        long progressColor = ((Color) this.progressColorState.getValue()).value;
        Stroke stroke = new Stroke(strokePx, 0.0f, 0, 0, 30);
        float width = SizeOps.width(drawScope.size());
        float divisor = 2;
        // The third argument is half the width minus half the stroke: a 200px-wide canvas with a
        // 10px stroke gives 100 − 5 = 95.
        DrawScope.drawRect(drawScope, progressColor, (width / divisor) - (strokePx / divisor), 0L, stroke, 108);
        if (this.showIndicator) {
            // Indicator square side: width minus the stroke minus another 5 units; e.g. 200 − 10 −
            // 10 = 180.
            float diameter = (SizeOps.width(drawScope.size()) - strokePx) - drawScope.toPx(5);
            // Size packs width in the high 32 bits and height in the low 32 bits; subtracting the
            // side and halving centres the square, so 200×200 with side 180 gives left = top = 10.
            float left = (Float.intBitsToFloat((int) (drawScope.size() >> 32)) - diameter) / divisor;
            float top = (Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) - diameter) / divisor;
            // pack two floats into one long: high bits x, low bits y
            long topLeft = (4294967295L & Float.floatToRawIntBits(top)) | ((long) Float.floatToRawIntBits(left) << 32);
            MutableState animatedFloat = this.alphaState;
            float angle = animatedFloat != null ? ((Number) animatedFloat.getValue()).floatValue() : 0.0f;
            long layer = drawScope.layer();
            DrawContext context = drawScope.context();
            // Saves the context before the layer change so the finally block can roll it back even
            // if drawing throws; otherwise later draws would inherit the layer.
            long saveState = context.saveState();
            context.transform().begin();
            try {
                ((AutofillHost) context.host).setAlphaLayer(angle, layer);
                // The end argument packs the square's side into both halves, so the line spans
                // diameter × diameter from topLeft.
                drawScope.drawLine(colors.mutedText, topLeft, (4294967295L & Float.floatToRawIntBits(diameter)) | ((long) Float.floatToRawIntBits(diameter) << 32), new Stroke(strokePx, 0.0f, 1, 0, 26));
            } finally {
                MathKt.restoreState(context, saveState);
            }
        }
        return Unit.INSTANCE;
    }
}
