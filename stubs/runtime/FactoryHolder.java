// Stands in for Compose's ProvidableCompositionLocal under the name runtime.FactoryHolder under the name runtime.FactoryHolder.
package runtime;

public class FactoryHolder extends J.W0<Object> {
    public FactoryHolder(Object defaultFactory) {
        super(defaultFactory);
    }
}
