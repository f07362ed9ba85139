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
    }
}
