// Stands in for Compose's Color.copy(alpha) under the name drawing.ColorUtils: copyAlpha hands on to c0.n_2.b.
package drawing;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long copyAlpha(float alpha, long color) {
        return c0.n_2.b(alpha, color);
    }
}
