// Stands in for Compose text's ceilToIntPx under the name B.t0_2: q rounds a width up to whole pixels.
package B;

public final class t0_2 {
    private t0_2() {
    }

    public static int q(float value) {
        return Math.round((float) Math.ceil(value));
    }
}
