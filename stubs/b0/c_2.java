// Stands in for Compose's RoundRect under the name b0.c_2: a left, b top, c right, d bottom; e, f, g, h the top-left, top-right, bottom-right and bottom-left corner radii (x high, y low, as float bits).
// Built as its default-argument constructor is called from the origin: mask bits 4 to 7 leave a corner square.
package b0;

public final class c_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;

    public c_2(float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft, int mask) {
        this(0f, 0f, right, bottom, topLeft, topRight, bottomRight, bottomLeft, mask);
    }

    /** RoundRect(left, top, right, bottom, radii), the same defaults mask. */
    public c_2(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft, int mask) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.e = (mask & 16) != 0 ? 0L : topLeft;
        this.f = (mask & 32) != 0 ? 0L : topRight;
        this.g = (mask & 64) != 0 ? 0L : bottomRight;
        this.h = (mask & 128) != 0 ? 0L : bottomLeft;
    }
}
