// Stands in for Compose's MutableState under the name app.compose.runtime.WritableState.
package app.compose.runtime;

public interface WritableState<T> extends J.Z_2<T> {
}
