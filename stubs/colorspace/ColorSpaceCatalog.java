// Stands in for Compose's ColorSpaces (Srgb, Oklab) under the name colorspace.ColorSpaceCatalog.
package colorspace;

public final class ColorSpaceCatalog {
    public static final RgbSpace srgb = new RgbSpace("sRGB IEC61966-2.1", 0,
            x -> x <= 0.04045 ? x / 12.92 : Math.pow((x + 0.055) / 1.055, 2.4));
    public static final ColorSpaceBase oklab = new ColorSpaceBase("Oklab", ModelKind.LAB, 16);

    private ColorSpaceCatalog() {
    }
}
