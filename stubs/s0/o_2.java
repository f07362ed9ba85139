// Stands in for Compose's bounds expansion in dp per side (a start, b top, c end, d bottom) under the name s0.o_2.
package s0;

public final class o_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public o_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
