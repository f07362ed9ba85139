// Stands in for Compose's Composer under the name app.runtime.Composer (same object as J.o_2).
package app.runtime;

public abstract class Composer extends app.compose.runtime.Composer {
    protected Composer(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
