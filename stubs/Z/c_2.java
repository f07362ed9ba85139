// Stands in for Compose's CacheDrawScope under the name Z.c_2: e its cache parameters (a draw scope here; c() is the size), b() the density, a(block) onDrawBehind, whose draw result is the block itself. The stand-in keeps drawWithCache builders and does not run them.
package Z;

public class c_2 {
    public final e0.d_2 e;

    public c_2(e0.d_2 params) {
        this.e = params;
    }

    public float b() {
        return e.getDensity();
    }

    public Object a(f3.c_2 onDrawBehind) {
        return onDrawBehind;
    }
}
