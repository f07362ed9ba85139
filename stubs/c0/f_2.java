// Stands in for Compose's Path: an android.graphics.Path (e is lineTo, c adds a round rect); b is the rect it uses under the name c0.f_2.
package c0;

public class f_2 {
    public final android.graphics.Path a = new android.graphics.Path();
    public android.graphics.RectF b;

    public void e(float x, float y) {
        a.lineTo(x, y);
    }

    /** addRoundRect(path, roundRect). */
    public static void c(f_2 path, Object roundRect) {
        if (roundRect instanceof b0.c_2) {
            b0.c_2 rect = (b0.c_2) roundRect;
            float[] radii = new float[8];
            long[] corners = {rect.e, rect.f, rect.g, rect.h};
            for (int i = 0; i < 4; i++) {
                radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
                radii[2 * i + 1] = Float.intBitsToFloat((int) corners[i]);
            }
            path.a.addRoundRect(new android.graphics.RectF(rect.a, rect.b, rect.c, rect.d), radii, android.graphics.Path.Direction.CCW);
        }
    }
}
