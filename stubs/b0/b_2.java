// Stands in for Compose's Rect (left, top, right, bottom); e is Rect.Zero, h translates under the name b0.b_2 (a geometry.Bounds, the tree's other name of Rect).
package b0;

public class b_2 extends geometry.Bounds {
    public static final b_2 e = new b_2(0f, 0f, 0f, 0f);
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public b_2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public b_2 h(float dx, float dy) {
        return new b_2(a + dx, b + dy, c + dx, d + dy);
    }
}
