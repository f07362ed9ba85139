// Stands in for Compose's RectangleShape under the name graphics.ShapeDefaults.
package graphics;

public final class ShapeDefaults {
    public static final androidx.compose.ui.graphics.ShapeImpl rectangle = androidx.compose.ui.graphics.Shapes.Rectangle;
}
