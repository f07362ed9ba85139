// Stands in for Compose's CompositionLocal under its short name.
package J;

public class h0_2<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
    public h0_2(Object defaultFactory) {
        super(defaultFactory);
    }
}
