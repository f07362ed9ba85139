// Stands in for Compose's RectangleShape and TransformOrigin under the name graphics.GraphicsDefaults.
package graphics;

public final class GraphicsDefaults {
    public static final androidx.compose.ui.graphics.ShapeImpl rectangle = androidx.compose.ui.graphics.Shapes.Rectangle;

    /** TransformOrigin(pivotX, pivotY), packed. */
    public static long origin(float pivotX, float pivotY) {
        return graphics.A_2.g(pivotX, pivotY);
    }
}
