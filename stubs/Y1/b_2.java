// Stands in for ZXing's BitMatrix under the name Y1.b_2, handing on to com.google.zxing.common.BitMatrix: e and f are its width and height, b(x, y) is get and f(x, y) is set.
package Y1;

import com.google.zxing.common.BitMatrix;

public final class b_2 {
    public final BitMatrix matrix;
    public final int e;
    public final int f;

    public b_2(int width, int height) {
        this.matrix = new BitMatrix(width, height);
        this.e = width;
        this.f = height;
    }

    public boolean b(int x, int y) {
        return matrix.get(x, y);
    }

    public void f(int x, int y) {
        matrix.set(x, y);
    }
}
