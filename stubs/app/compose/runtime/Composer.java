// Stands in for Compose's Composer under the name app.compose.runtime.Composer (same object as J.o_2).
package app.compose.runtime;

public abstract class Composer extends runtime.Composer {
    protected Composer(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
