// Stands in for Compose's ImageBitmap (an android.graphics.Bitmap) under the name c0.d_2.
package c0;

public class d_2 {
    public final android.graphics.Bitmap a;

    public d_2(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }
}
