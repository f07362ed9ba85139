// Stands in for Compose's StaticProvidableCompositionLocal under its short name under the name J.z_2.
package J;

public class z_2<T> extends W0<T> {
    public z_2(Object defaultFactory) {
        super(defaultFactory);
    }
}
