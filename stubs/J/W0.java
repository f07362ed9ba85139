// Stands in for Compose's ProvidableCompositionLocal under its short name: a(value) provides a value.
package J;

public class W0<T> extends h0_2<T> {
    public W0(Object defaultFactory) {
        super(defaultFactory);
    }
}
