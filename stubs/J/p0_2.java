// Stands in for Compose's ProvidedValue under its short name under the name J.p0_2.
package J;

public class p0_2<T> extends androidx.compose.runtime.ProvidedValue<T> {
    public p0_2(androidx.compose.runtime.CompositionLocal<T> local, T value) {
        super(local, value);
    }
}
