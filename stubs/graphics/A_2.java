// Stands in for Compose's Brush (and the graphics helpers called through its name: a is the rectangle shape and a(image) Canvas(image), d packs an ARGB color, e ImageBitmap, f Paint, i asAndroidBitmap) under the name graphics.A_2.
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

    /** ImageBitmap(width, height, config, hasAlpha, colorSpace) with defaults: an ARGB_8888 bitmap. */
    public static c0.d_2 e(int width, int height, int config, int mask) {
        return new c0.d_2(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888));
    }

    /** Paint(). */
    public static G3.D_2 f() {
        return new G3.D_2();
    }

    /** asAndroidBitmap. */
    public static android.graphics.Bitmap i(c0.d_2 image) {
        return image.a;
    }
}
