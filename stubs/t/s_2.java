// Stands in for Compose's BoxWithConstraintsScope under the name t.s_2: a the density, b the constraints the box was measured with.
package t;

public class s_2 {
    public final P0.c_2 a;
    public final long b;

    public s_2(P0.c_2 density, long constraints) {
        this.a = density;
        this.b = constraints;
    }
}
