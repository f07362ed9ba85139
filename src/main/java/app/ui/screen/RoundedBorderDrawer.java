/*
 * Builds the border for one item in a run of items, with the shape chosen from the ItemPosition
 * ordinal. Two paths are made: path covers the item's full bounds with the corner rounding for its
 * position, and path2 traces the stroke line, inset by half the stroke width. Both paths, the two
 * colours, the stroke style and visibleState go to PillBackgroundDrawer, which is wrapped in T.c_2
 * and passed to drawWithCache.a as the result.
 */
package app.ui.screen;

import android.graphics.Path;
import android.graphics.RectF;
import app.settings.theme.ProgressInfo;
import app.settings.theme.ShapeTokens;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are fixed at construction, so the paths built in invoke vary only with shape, the
 * cache scope's size and drawWithCache.b().
 */
public final class RoundedBorderDrawer implements Function1 {
    public final long endColor;
    public final ProgressInfo borderStroke;
    public final ItemPosition shape;
    public final long startColor;
    public final J.V0 visibleState;

    public RoundedBorderDrawer(ItemPosition shape, ProgressInfo borderStroke, long startColor, long endColor, J.Z_2 visibleState) {
        this.shape = shape;
        this.borderStroke = borderStroke;
        this.startColor = startColor;
        this.endColor = endColor;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object p) {
        Z.c_2 drawWithCache = (Z.c_2) p;
        Intrinsics.checkNotNullParameter(drawWithCache, "$this$drawWithCache");
        float sheetRadius = ShapeTokens.sheetRadius;
        // Both the corner radius and the stroke width scale with drawWithCache.b(): if it is 2 and
        // sheetRadius is 12, cornerRadius is 24, the stroke 1, halfStroke 0.5, effectiveRadius
        // 23.5 and arcDiameter 47.
        float cornerRadius = drawWithCache.b() * sheetRadius;
        float strokeWidthPx = drawWithCache.b() * (float) 0.5;
        float two = 2;
        float halfStroke = strokeWidthPx / two;
        float width = Float.intBitsToFloat((int) (drawWithCache.e.c() >> 32));
        float height = Float.intBitsToFloat((int) (drawWithCache.e.c() & 0xffffffffL));
        // Shrinking the radius by halfStroke keeps each inset corner's centre at cornerRadius from
        // both edges, the same centre the outer path's corners use.
        float effectiveRadius = cornerRadius - halfStroke;
        float arcDiameter = two * effectiveRadius;
        c0.f_2 path = c0.i_2.a();
        ItemPosition shape = this.shape;
        // The outer path passes cornerRadius for the corners that path2 also rounds and 0L for the
        // others; ordinal 2 is a plain rectangle.
        switch (shape.ordinal()) {
            case 0:
                c0.f_2.c(path, Q3.c_2.i(0.0F, 0.0F, width, height,
                        (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL));
                break;
            case 1: {
                b0.c_2 roundRect = new b0.c_2(width, height,
                        (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                        0L, 0L, 192);
                c0.f_2.c(path, roundRect);
                break;
            }
            case 2: {
                // Only width and height can be NaN here, since the first two checks test
                // constants.
                if (Float.isNaN(0.0F) || Float.isNaN(0.0F) || Float.isNaN(width) || Float.isNaN(height)) {
                    c0.i_2.b("Invalid rectangle, make sure no value is NaN");
                }
                // path.b is a RectF created on first use and reused for every rectangle set on
                // this path.
                if (path.b == null) {
                    path.b = new RectF();
                }
                RectF bounds = path.b;
                Intrinsics.checkNotNull(bounds);
                bounds.set(0.0F, 0.0F, width, height);
                Path rawPath = path.a;
                RectF rect = path.b;
                Intrinsics.checkNotNull(rect);
                rawPath.addRect(rect, Path.Direction.CCW);
                break;
            }
            case 3: {
                long packedValue = (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
                long packedRadius = (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
                c0.f_2.c(path, new b0.c_2(width, height, 0L, 0L, packedRadius, packedValue, 48));
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        e0.g_2 style = new e0.g_2(strokeWidthPx, 0.0F, 0, 0, 30);
        c0.f_2 path2 = c0.i_2.a();
        Path raw = path2.a;
        switch (shape.ordinal()) {
            case 0:
                // single item: closed outline with all corners rounded
                c0.f_2.c(path2, Q3.c_2.i(halfStroke, halfStroke, width - halfStroke, height - halfStroke,
                        (long) Float.floatToRawIntBits(effectiveRadius) << 32 | Float.floatToRawIntBits(effectiveRadius) & 0xffffffffL));
                break;
            case 1: {
                // first item: open at the bottom, rounded top corners
                raw.moveTo(halfStroke, height);
                // The point (halfStroke, cornerRadius) is the 180° point of the next arc's oval,
                // whose top is halfStroke and half-height effectiveRadius, so the outline has no
                // gap there.
                path2.e(halfStroke, cornerRadius);
                float arcEnd = halfStroke + arcDiameter;
                if (path2.b == null) {
                    path2.b = new RectF();
                }
                // The shared RectF must be set again before each arcTo, because the same object
                // serves both corners.
                RectF oval = path2.b;
                Intrinsics.checkNotNull(oval);
                oval.set(halfStroke, halfStroke, arcEnd, arcEnd);
                RectF oval2 = path2.b;
                Intrinsics.checkNotNull(oval2);
                raw.arcTo(oval2, 180.0F, 90.0F, false);
                // x = width - cornerRadius equals right - effectiveRadius, the 270° point of the
                // right-hand oval.
                path2.e(width - cornerRadius, halfStroke);
                float right = width - halfStroke;
                float arcLeft = right - arcDiameter;
                if (path2.b == null) {
                    path2.b = new RectF();
                }
                RectF rect00 = path2.b;
                Intrinsics.checkNotNull(rect00);
                rect00.set(arcLeft, halfStroke, right, arcEnd);
                RectF rect11 = path2.b;
                Intrinsics.checkNotNull(rect11);
                raw.arcTo(rect11, 270.0F, 90.0F, false);
                path2.e(right, height);
                break;
            }
            case 2: {
                // middle item: side lines only
                raw.moveTo(halfStroke, 0.0F);
                path2.e(halfStroke, height);
                float right = width - halfStroke;
                // A second moveTo starts an unconnected subpath, so no segment joins the two sides
                // across the top or bottom.
                raw.moveTo(right, 0.0F);
                path2.e(right, height);
                break;
            }
            case 3: {
                // last item: open at the top, rounded bottom corners
                raw.moveTo(halfStroke, 0.0F);
                path2.e(halfStroke, height - cornerRadius);
                float bottom = height - halfStroke;
                float arcTop = bottom - arcDiameter;
                float arcRight = halfStroke + arcDiameter;
                if (path2.b == null) {
                    path2.b = new RectF();
                }
                RectF rect0 = path2.b;
                Intrinsics.checkNotNull(rect0);
                rect0.set(halfStroke, arcTop, arcRight, bottom);
                RectF rect1 = path2.b;
                Intrinsics.checkNotNull(rect1);
                // Negative sweeps run counter-clockwise: 180° to 90° turns from the left side into
                // the bottom edge, and 90° to 0° turns from the bottom into the right side, before
                // the final point at y = 0.
                raw.arcTo(rect1, 180.0F, -90.0F, false);
                path2.e(width - cornerRadius, bottom);
                float right = width - halfStroke;
                float arcLeft = right - arcDiameter;
                if (path2.b == null) {
                    path2.b = new RectF();
                }
                RectF rect2 = path2.b;
                Intrinsics.checkNotNull(rect2);
                rect2.set(arcLeft, arcTop, right, bottom);
                RectF rect3 = path2.b;
                Intrinsics.checkNotNull(rect3);
                raw.arcTo(rect3, 90.0F, -90.0F, false);
                path2.e(right, 0.0F);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // path and path2 are local and built anew on every call, so no two invocations share them.
        PillBackgroundDrawer cacheDrawScope = new PillBackgroundDrawer(this.borderStroke, path, this.startColor, path2, this.endColor, style, this.visibleState);
        return drawWithCache.a(new T.c_2(cacheDrawScope, 1));
    }
}
