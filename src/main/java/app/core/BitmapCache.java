/*
 * LruCache from string keys to bitmaps that counts each entry by its byte count, so the
 * constructor's maxSize is a byte budget rather than a number of entries.
 */
package app.core;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache extends LruCache {
    @Override
    public final int sizeOf(Object obj, Object obj2) {
        String str = (String) obj;
        Bitmap bitmap = (Bitmap) obj2;
        g3.i_2.e(str, "key");
        g3.i_2.e(bitmap, "value");
        return bitmap.getByteCount();
    }

    public BitmapCache(int maxSize) {
        super(maxSize);
    }
}
