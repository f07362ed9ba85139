// Stands in for Compose's Int.sp under the name units.TextUnits (hands on to k0.c_2.M).
package units;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return k0.c_2.M(value);
    }
}
