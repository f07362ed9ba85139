// Stands in for Compose's LimitInsets (WindowInsets.only(sides)) under the name t.V_2.
package t;

public class V_2 extends androidx.compose.foundation.layout.WindowInsets {
    public final androidx.compose.foundation.layout.WindowInsets insets;
    public final int sides;

    public V_2(androidx.compose.foundation.layout.WindowInsets insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}
