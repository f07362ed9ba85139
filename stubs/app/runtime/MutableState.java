// Stands in for Compose's MutableState under the name app.runtime.MutableState.
package app.runtime;

public interface MutableState<T> extends J.Z_2<T> {
}
