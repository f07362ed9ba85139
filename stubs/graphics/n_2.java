// Stands in for Compose's Color companion (b copy with alpha, d alpha, f Transparent) under the name graphics.n_2.
package graphics;

public class n_2 extends c0.n_2 {
    public static final long f = 0L;

    public n_2(long value) {
        super(value);
    }
}
