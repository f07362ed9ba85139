// Stands in for Compose's TransformOrigin (packed pivot fractions; b is the center) under the name graphics.I_2.
package graphics;

public class I_2 {
    public static final long b = graphics.A_2.g(0.5f, 0.5f);
    public final long a;

    public I_2(long packed) {
        this.a = packed;
    }
}
