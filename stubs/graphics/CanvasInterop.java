// Stands in for Compose's AndroidCanvas_androidKt (nativeCanvas is getNativeCanvas) under the name graphics.CanvasInterop.
package graphics;

public final class CanvasInterop {
    private CanvasInterop() {
    }

    /** The android.graphics.Canvas under a Compose canvas (null for a scope without one). */
    public static android.graphics.Canvas nativeCanvas(c0.a_2 canvas) {
        return canvas == null ? null : canvas.a;
    }
}
