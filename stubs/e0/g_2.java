// Stands in for Compose's Stroke (width, miter, cap, join, path effect) under the name e0.g_2.
package e0;

public class g_2 implements e0.c_2 {
    public final float a;

    public g_2(float width, float miter, int cap, int join, int mask) {
        this.a = width;
    }
}
