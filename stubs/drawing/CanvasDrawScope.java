// Stands in for Compose's CanvasDrawScope under the name drawing.CanvasDrawScope: a draw scope of a packed size
// (c() and size()) whose draw parameters (context) hold the canvas it draws into (an AndroidCanvas, c0.a_2, or null
// where the scope has none).
package drawing;

public class CanvasDrawScope implements e0.d_2 {
    public final Params context;
    private final long size;
    private final float density;
    private final float fontScale;

    public CanvasDrawScope(long size, float density, float fontScale, c0.a_2 canvas) {
        this.size = size;
        this.density = density;
        this.fontScale = fontScale;
        this.context = new Params(canvas);
    }

    @Override
    public long c() {
        return size;
    }

    public long size() {
        return size;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    /** CanvasDrawScope.DrawParams: canvas() is the canvas drawn into. */
    public static final class Params {
        private final c0.a_2 canvas;

        public Params(c0.a_2 canvas) {
            this.canvas = canvas;
        }

        public c0.a_2 canvas() {
            return canvas;
        }
    }
}
