// Stands in for Compose's PaddingValues under the name t.Z_2.
package t;

public class Z_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public Z_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
