// Stands in for Compose's AndroidCanvas (over an android.graphics.Canvas) under the name c0.a_2: d is drawImageRect (source and destination as packed offsets and sizes, ints high and low), drawn with bitmap filtering.
package c0;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class a_2 {
    public final Canvas a;

    public a_2(Canvas canvas) {
        this.a = canvas;
    }

    public void d(d_2 image, long srcOffset, long srcSize, long dstOffset, long dstSize, Object paint) {
        a.drawBitmap(image.a, rect(srcOffset, srcSize), rect(dstOffset, dstSize), new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    private static Rect rect(long offset, long size) {
        int left = (int) (offset >> 32);
        int top = (int) offset;
        return new Rect(left, top, left + (int) (size >> 32), top + (int) size);
    }
}
