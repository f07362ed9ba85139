// Stands in for Compose's Canvas under the name c0.m_2, as a draw context hands it out: l is save, g clipRect, p clipPath and translate moves the origin; it counts saves and draws nothing.
package c0;

public final class m_2 {
    /** Open saves. */
    public int saveCount;
    public float translateX;
    public float translateY;

    /** save. */
    public void l() {
        saveCount++;
    }

    /** save, under the name a draw context's transform begins with (app.compose.draw.DrawContext.transform). */
    public void begin() {
        l();
    }

    /** restore. */
    public void restore() {
        if (saveCount > 0) {
            saveCount--;
        }
    }

    /** clipRect(left, top, right, bottom, clipOp). */
    public void g(float left, float top, float right, float bottom, int clipOp) {
    }

    /** clipPath(path). */
    public void p(Object path) {
    }

    /** translate(dx, dy). */
    public void translate(float dx, float dy) {
        translateX += dx;
        translateY += dy;
    }
}
