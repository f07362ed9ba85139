// Stands in for Compose's MutableState under the name app.runtime.WritableState.
package app.runtime;

public interface WritableState<T> extends J.Z_2<T> {
}
