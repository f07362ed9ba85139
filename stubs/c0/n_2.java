// Stands in for Compose's Color (a packed ARGB long: sRGB argb in the high 32 bits; 16 is Unspecified) under the name c0.n_2.
package c0;

public class n_2 {
    public static final long g = 16L;
    public static final int h = 0;
    /** Color.Black. */
    public static final long b = 0xFF000000L << 32;
    public final long a;

    public n_2(long value) {
        this.a = value;
    }

    /** copy(alpha): the same color with another alpha. */
    public static long b(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((long) ((argb & 0x00FFFFFF) | (a << 24))) << 32;
    }

    /** equals of two packed colors. */
    public static boolean c(long first, long second) {
        return first == second;
    }

    /** The alpha of a packed color, 0..1. */
    public static float d(long color) {
        return (color & 0x3f) == 0 ? ((color >>> 56) & 0xFF) / 255f : ((color >>> 6) & 0x3ff) / 1023f;
    }

    /** toString of a packed color. */
    public static String i(long color) {
        return color == g ? "Color.Unspecified" : "Color(0x" + Long.toHexString(color >>> 32) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && ((n_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return i(a);
    }
}
