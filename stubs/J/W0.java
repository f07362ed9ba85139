// Stands in for Compose's ProvidableCompositionLocal under its short name: a(value) provides a value under the name J.W0.
package J;

public class W0<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> implements runtime.ProvidableLocal, runtime.StaticLocal {
    public W0(Object defaultFactory) {
        super(defaultFactory);
    }
}
