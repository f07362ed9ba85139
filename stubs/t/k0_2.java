// Stands in for Compose's ValueInsets (a fixed window inset) under the name t.k0_2.
package t;

public class k0_2 extends androidx.compose.foundation.layout.WindowInsets {
    public final String name;

    public k0_2(String name) {
        this.name = name;
    }
}
