// Stands in for Compose's composition-local map under the name app.runtime.Applier.
package app.runtime;

public class Applier extends app.compose.runtime.Applier {
    public Applier(java.util.Map<androidx.compose.runtime.CompositionLocal<?>, Object> values) {
        super(values);
    }
}
