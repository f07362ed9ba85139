// Stands in for Compose's MutableState under the name app.compose.runtime.MutableState.
package app.compose.runtime;

public interface MutableState<T> extends J.Z_2<T> {
}
