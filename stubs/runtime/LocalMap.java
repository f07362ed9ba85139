// Stands in for Compose's composition-local map under the name runtime.LocalMap: the one map object composers hand out.
package runtime;

public final class LocalMap extends app.runtime.Applier implements R.h_2 {
    public LocalMap(java.util.Map<androidx.compose.runtime.CompositionLocal<?>, Object> values) {
        super(values);
    }
}
