// Stands in for Compose's Composer under the name runtime.Composer (same object as J.o_2).
package runtime;

public abstract class Composer extends J.o_2 {
    protected Composer(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
