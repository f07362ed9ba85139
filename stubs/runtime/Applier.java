// Stands in for Compose's composition-local map under the name runtime.Applier.
package runtime;

public class Applier extends J.l0_2 {
    public Applier(java.util.Map<androidx.compose.runtime.CompositionLocal<?>, Object> values) {
        super(values);
    }
}
