// Stands in for Compose's DrawScope: size c(), center R(), and the draw calls, which draw nothing under the name e0.d_2.
package e0;

public interface d_2 extends P0.c_2 {
    /** The packed size of the drawing area. */
    long c();

    /** The packed center of the drawing area. */
    default long R() {
        long size = c();
        float w = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float h = Float.intBitsToFloat((int) size) / 2f;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    /** The draw context: a fresh one of this scope's size (nothing is drawn). */
    default D0.J_2 C() {
        return new D0.J_2(c());
    }

    /** drawLine. */
    static void A(d_2 scope, Object color, Object start, Object end, Object strokeWidth, Object pathEffect, int mask) {
    }

    /** drawRoundRect. */
    static void K(d_2 scope, Object color, Object topLeft, Object size, Object cornerRadius, Object style, int mask) {
    }

    /** drawRect. */
    static void Q(d_2 scope, Object color, Object topLeft, Object size, Object style, int mask) {
    }

    /** drawImage. */
    static void j(d_2 scope, Object image, Object srcSize, Object dstOffset, Object dstSize, Object alpha, Object colorFilter, Object filterQuality, int mask) {
    }

    /** drawPath. */
    static void k(d_2 scope, Object path, Object brushOrColor, Object style, int mask) {
    }

    /** drawCircle. */
    static void o0(d_2 scope, Object color, Object radius, Object center, Object style, int mask) {
    }
}
