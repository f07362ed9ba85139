// Stands in for Compose's Arrangement.Horizontal under the name t.L_2; its static e is WindowInsetsHolder.current.
package t;

public interface L_2 {
    /** The window insets holder of the composition. */
    static n0_2 e(androidx.compose.runtime.Composer composer) {
        return n0_2.INSTANCE;
    }
}
