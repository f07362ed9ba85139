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
        return (color & 0x3FL) == 0 ? c0.n_2.d(color) : ((color >>> 6) & 0x3FF) / 1023f;
    }

    public static float red(long color) {
        return (color & 0x3FL) == 0 ? ((color >>> 48) & 0xFF) / 255f : halfToFloat((short) (color >>> 48));
    }

    public static float green(long color) {
        return (color & 0x3FL) == 0 ? ((color >>> 40) & 0xFF) / 255f : halfToFloat((short) (color >>> 32));
    }

    public static float blue(long color) {
        return (color & 0x3FL) == 0 ? ((color >>> 32) & 0xFF) / 255f : halfToFloat((short) (color >>> 16));
    }

    /** The color space of a packed color: sRGB (id 0, 8-bit form) or Oklab (id 16, half-float form). */
    public static colorspace.ColorSpaceBase colorSpace(long color) {
        return (color & 0x3FL) == colorspace.ColorSpaceCatalog.oklab.id ? colorspace.ColorSpaceCatalog.oklab : colorspace.ColorSpaceCatalog.srgb;
    }

    /** Color.convert between sRGB and Oklab. */
    public static long convert(long color, colorspace.ColorSpaceBase to) {
        colorspace.ColorSpaceBase from = colorSpace(color);
        if (from == to) {
            return color;
        }
        float a = alpha(color);
        double x = red(color), y = green(color), z = blue(color);
        if (to == colorspace.ColorSpaceCatalog.oklab) {
            double r = colorspace.ColorSpaceCatalog.srgb.transfer.apply(x), g = colorspace.ColorSpaceCatalog.srgb.transfer.apply(y),
                    b = colorspace.ColorSpaceCatalog.srgb.transfer.apply(z);
            double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
            double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
            double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
            float L = (float) (0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s);
            float A = (float) (1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s);
            float B = (float) (0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s);
            return (floatToHalf(L) & 0xFFFFL) << 48 | (floatToHalf(A) & 0xFFFFL) << 32 | (floatToHalf(B) & 0xFFFFL) << 16
                    | ((long) (Math.max(0f, Math.min(a, 1f)) * 1023f + 0.5f) & 0x3FFL) << 6 | to.id;
        }
        double l = Math.pow(x + 0.3963377774 * y + 0.2158037573 * z, 3);
        double m = Math.pow(x - 0.1055613458 * y - 0.0638541728 * z, 3);
        double s = Math.pow(x - 0.0894841775 * y - 1.2914855480 * z, 3);
        double[] rgb = {4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s, -1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s,
                -0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s};
        int argb = Math.round(Math.max(0f, Math.min(a, 1f)) * 255f) << 24;
        for (int i = 0; i < 3; i++) {
            double v = Math.max(0.0, Math.min(rgb[i], 1.0));
            v = v <= 0.0031308 ? 12.92 * v : 1.055 * Math.pow(v, 1 / 2.4) - 0.055;
            argb |= (int) Math.round(v * 255.0) << (16 - 8 * i);
        }
        return ((long) argb) << 32;
    }

    static float halfToFloat(short half) {
        int sign = (half >>> 15) & 1, exponent = (half >>> 10) & 0x1F, mantissa = half & 0x3FF;
        float value = exponent == 0 ? mantissa / 1024f * (float) Math.pow(2, -14)
                : exponent == 31 ? (mantissa == 0 ? Float.POSITIVE_INFINITY : Float.NaN)
                : (1 + mantissa / 1024f) * (float) Math.pow(2, exponent - 15);
        return sign == 0 ? value : -value;
    }

    static short floatToHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = (bits >>> 16) & 0x8000;
        int exponent = ((bits >>> 23) & 0xFF) - 112;
        int mantissa = bits & 0x7FFFFF;
        if (exponent <= 0) {
            return (short) (exponent < -10 ? sign : sign | ((mantissa | 0x800000) >> (14 - exponent)));
        }
        return (short) (exponent >= 31 ? sign | 0x7C00 : sign | exponent << 10 | mantissa >> 13);
    }
}
