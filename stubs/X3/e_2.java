// Stands in for Compose's org.jetbrains.compose.resources DrawableResource (an id and its resource items) under the name X3.e_2.
package X3;

public class e_2 implements vector.Clock, graphics.VectorIcon {
    public final String a;
    public final java.util.Set<Object> b;

    public e_2(String id, java.util.Set<Object> items) {
        this.a = id;
        this.b = items;
    }

    @Override
    public String toString() {
        return "DrawableResource(" + a + ")";
    }
}
