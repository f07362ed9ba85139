// Stands in for Compose's Color under the name graphics.Color: a boxed color and the helpers on packed colors (copy with alpha, components, named colors).
package graphics;

public class Color extends graphics.n_2 {
    /** The packed color (when boxed). */
    public final long value;

    public Color(long value) {
        super(value);
        this.value = value;
    }

    public static final long White = c0.n_2.b(1f, 0xFFFFFFFFL << 32);
    public static final long b = 0xFF000000L << 32;

    public static long copyAlpha(float alpha, long color) {
        return c0.n_2.b(alpha, color);
    }

    public static long withAlpha(float alpha, long color) {
        return c0.n_2.b(alpha, color);
    }

    public static long b(float alpha, long color) {
        return c0.n_2.b(alpha, color);
    }

    public static float alpha(long color) {
        return c0.n_2.d(color);
    }

    public static float red(long color) {
        return ((color >>> 48) & 0xFF) / 255f;
    }

    public static float green(long color) {
        return ((color >>> 40) & 0xFF) / 255f;
    }

    public static float blue(long color) {
        return ((color >>> 32) & 0xFF) / 255f;
    }
}
