// Stands in for Compose's DrawScope under the name app.compose.draw.DrawScope (an e0.d_2): toPx is Dp.toPx, size the packed size, layer the center (the pivot of a rotate), context the draw context; drawRect hands on to drawCircle and drawLine to drawArc, which draw nothing.
package app.compose.draw;

public interface DrawScope extends e0.d_2 {
    default float toPx(float dp) {
        return x(dp);
    }

    default long size() {
        return c();
    }

    default long layer() {
        return R();
    }

    default DrawContext context() {
        return new DrawContext(c());
    }

    /** drawArc(color, topLeft, size, style). */
    default void drawLine(long color, long topLeft, long size, Stroke style) {
    }

    /** drawCircle(color, radius, center, style). */
    static void drawRect(DrawScope scope, long color, float radius, long center, Stroke style, int mask) {
        e0.d_2.o0(scope, color, radius, center, style, mask);
    }
}
