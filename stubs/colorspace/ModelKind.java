// Stands in for Compose's ColorModel (a packed long: component count in the high half, id in the low half) under the name colorspace.ModelKind.
package colorspace;

public final class ModelKind {
    public static final long RGB = 3L << 32;
    public static final long XYZ = (3L << 32) | 1;
    public static final long LAB = (3L << 32) | 2;
    public static final long CMYK = (4L << 32) | 3;

    private ModelKind() {
    }

    public static boolean isSame(long first, long second) {
        return first == second;
    }

    public static String describe(long model) {
        return model == RGB ? "Rgb" : model == XYZ ? "Xyz" : model == LAB ? "Lab" : model == CMYK ? "Cmyk" : "Unknown";
    }
}
