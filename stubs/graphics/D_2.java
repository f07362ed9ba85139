// Stands in for Compose's Shadow (color, offset, blur radius) under the name graphics.D_2.
package graphics;

public class D_2 {
    public final long a;
    public final long b;
    public final float c;

    public D_2(long color, long offset, float blurRadius) {
        this.a = color;
        this.b = offset;
        this.c = blurRadius;
    }
}
