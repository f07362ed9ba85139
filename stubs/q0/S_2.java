// Stands in for Compose's Placeable (e width, f height) under the name q0.S_2.
package q0;

public class S_2 {
    public final int e;
    public final int f;

    public S_2(int width, int height) {
        this.e = width;
        this.f = height;
    }
}
