// Stands in for Compose's MutableState under the name runtime.MutableState.
package runtime;

public interface MutableState<T> extends J.Z_2<T> {
}
