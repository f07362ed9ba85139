// Stands in for Compose's Rect under the name geometry.Bounds (same type as androidx.compose.ui.geometry.Rect).
package geometry;

public class Bounds extends androidx.compose.ui.geometry.Rect {
    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
