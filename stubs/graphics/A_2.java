// Stands in for Compose's Brush (and the graphics helpers called through its name: a is the rectangle shape and a(image) Canvas(image), d packs an ARGB color) under the name graphics.A_2.
package graphics;

public abstract class A_2 {
    public static final M1.f_2 a = androidx.compose.ui.graphics.Shapes.Rectangle;

    /** Color(argb) as a packed color. */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Canvas(image): a canvas drawing into the image's bitmap. */
    public static c0.a_2 a(c0.d_2 image) {
        return new c0.a_2(new android.graphics.Canvas(image.a));
    }

    /** TransformOrigin(pivotX, pivotY) packed. */
    public static long g(float pivotX, float pivotY) {
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
    }
}
