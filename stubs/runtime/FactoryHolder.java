// Stands in for Compose's StaticProvidableCompositionLocal (a J.z_2) under the name runtime.FactoryHolder.
package runtime;

public class FactoryHolder extends J.z_2<Object> {
    public FactoryHolder(Object defaultFactory) {
        super(defaultFactory);
    }
}
