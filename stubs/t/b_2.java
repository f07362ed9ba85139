// Stands in for Compose's AndroidWindowInsets (one kind of window inset) under the name t.b_2.
package t;

public class b_2 extends androidx.compose.foundation.layout.WindowInsets {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
