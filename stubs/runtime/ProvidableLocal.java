// Stands in for Compose's ProvidableCompositionLocal under the name runtime.ProvidableLocal.
package runtime;

public interface ProvidableLocal {
}
