// Stands in for Compose's AndroidWindowInsets (one kind of window inset; e is its insets, none here) under the name t.b_2.
package t;

public class b_2 extends androidx.compose.foundation.layout.WindowInsets {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }

    public InsetValues e() {
        return InsetValues.NONE;
    }
}
