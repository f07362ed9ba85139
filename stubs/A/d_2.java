// Stands in for Compose's RoundedCornerShape under the names A.d_2, shape.RoundedShape, shapes.RoundedShape and shapes.ThemeShape.
package A;

public class d_2 extends androidx.compose.ui.graphics.ShapeImpl implements shape.RoundedShape, shapes.RoundedShape, shapes.ThemeShape {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public d_2(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        super("RoundedCornerShape");
        this.a = topStart;
        this.b = topEnd;
        this.c = bottomEnd;
        this.d = bottomStart;
    }
}
