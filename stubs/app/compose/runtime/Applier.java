// Stands in for Compose's composition-local map under the name app.compose.runtime.Applier.
package app.compose.runtime;

public class Applier extends runtime.Applier {
    public Applier(java.util.Map<androidx.compose.runtime.CompositionLocal<?>, Object> values) {
        super(values);
    }
}
