// Stands in for Compose's Color under the name graphics.Color: a boxed color and the helpers on packed colors (copy with alpha, components, named colors, colour space and conversion).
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
        return (color & 0x3f) == 0 ? ((color >>> 48) & 0xFF) / 255f : half((int) (color >>> 48));
    }

    public static float green(long color) {
        return (color & 0x3f) == 0 ? ((color >>> 40) & 0xFF) / 255f : half((int) (color >>> 32));
    }

    public static float blue(long color) {
        return (color & 0x3f) == 0 ? ((color >>> 32) & 0xFF) / 255f : half((int) (color >>> 16));
    }

    /** The colour space a packed color is in (its low 6 bits). */
    public static colorspace.ColorSpaceBase colorSpace(long color) {
        return colorspace.ColorSpaceCatalog.get((int) (color & 0x3f));
    }

    /** The color in another colour space: sRGB packs 8-bit ARGB in the high half, other spaces half floats and the space id. */
    public static long convert(long color, colorspace.ColorSpaceBase space) {
        colorspace.ColorSpaceBase from = colorSpace(color);
        if (from.id == space.id) {
            return color;
        }
        float[] linear = from.toLinearSrgb(red(color), green(color), blue(color));
        float[] out = space.fromLinearSrgb(linear[0], linear[1], linear[2]);
        float alpha = alpha(color);
        if (space.id == 0) {
            int argb = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f) << 24 | channel(out[0]) << 16 | channel(out[1]) << 8 | channel(out[2]);
            return ((long) argb) << 32;
        }
        return (toHalf(out[0]) & 0xffffL) << 48 | (toHalf(out[1]) & 0xffffL) << 32 | (toHalf(out[2]) & 0xffffL) << 16
                | ((long) (Math.max(0f, Math.min(1f, alpha)) * 1023f + 0.5f) & 0x3ffL) << 6 | (space.id & 0x3fL);
    }

    private static int channel(float value) {
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }

    /** A 16-bit half float's value. */
    static float half(int bits) {
        int sign = (bits >>> 15) & 1;
        int exponent = (bits >>> 10) & 0x1f;
        int mantissa = bits & 0x3ff;
        float value;
        if (exponent == 0) {
            value = mantissa / 1024f / 16384f;
        } else if (exponent == 31) {
            value = mantissa == 0 ? Float.POSITIVE_INFINITY : Float.NaN;
        } else {
            value = (1 + mantissa / 1024f) * (float) Math.pow(2, exponent - 15);
        }
        return sign == 0 ? value : -value;
    }

    private static short toHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = bits >>> 31;
        int exponent = (bits >>> 23 & 0xff) - 112;
        int mantissa = bits & 0x7fffff;
        int half;
        if ((bits >>> 23 & 0xff) == 255) {
            half = sign << 15 | 0x7c00 | (mantissa != 0 ? 0x200 : 0);
        } else if (exponent >= 31) {
            half = sign << 15 | 0x7c00;
        } else if (exponent <= 0) {
            half = sign << 15 | (exponent < -10 ? 0 : ((mantissa | 0x800000) >> (1 - exponent)) + 0x1000 >> 13);
        } else {
            half = sign << 15 | ((exponent << 10 | mantissa >> 13) + (mantissa >> 12 & 1));
        }
        return (short) half;
    }
}
