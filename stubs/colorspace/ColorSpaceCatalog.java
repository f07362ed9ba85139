// Stands in for Compose's ColorSpaces under the name colorspace.ColorSpaceCatalog: sRGB (id 0) and Oklab (id 17),
// with Compose's ids; any other id reads as sRGB.
package colorspace;

public final class ColorSpaceCatalog {
    public static final RgbSpace srgb = new RgbSpace("sRGB IEC61966-2.1", 0,
            x -> x >= 0.04045 ? Math.pow((x + 0.055) / 1.055, 2.4) : x / 12.92,
            x -> x >= 0.0031308 ? 1.055 * Math.pow(x, 1 / 2.4) - 0.055 : x * 12.92);

    public static final ColorSpaceBase oklab = new ColorSpaceBase("Oklab", ModelKind.LAB, 17) {
        @Override
        public float[] toLinearSrgb(float l, float a, float b) {
            double lp = l + 0.3963377774 * a + 0.2158037573 * b;
            double mp = l - 0.1055613458 * a - 0.0638541728 * b;
            double sp = l - 0.0894841775 * a - 1.2914855480 * b;
            double lc = lp * lp * lp, mc = mp * mp * mp, sc = sp * sp * sp;
            return new float[] {
                    (float) (4.0767416621 * lc - 3.3077115913 * mc + 0.2309699292 * sc),
                    (float) (-1.2684380046 * lc + 2.6097574011 * mc - 0.3413193965 * sc),
                    (float) (-0.0041960863 * lc - 0.7034186147 * mc + 1.7076147010 * sc)};
        }

        @Override
        public float[] fromLinearSrgb(float r, float g, float b) {
            double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
            double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
            double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
            return new float[] {
                    (float) (0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s),
                    (float) (1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s),
                    (float) (0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s)};
        }
    };

    private ColorSpaceCatalog() {
    }

    public static ColorSpaceBase get(int id) {
        // In Compose, ids 1 to 16 each name their own space (Linear sRGB is 1); this stub returns
        // sRGB for those ids too, and for ids Compose has no space for.
        return id == oklab.id ? oklab : srgb;
    }
}
