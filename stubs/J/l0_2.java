// Stands in for Compose's PersistentCompositionLocalMap under its short name.
package J;

public class l0_2 extends androidx.compose.runtime.CompositionLocalMap {
    public l0_2(java.util.Map<androidx.compose.runtime.CompositionLocal<?>, Object> values) {
        super(values);
    }
}
