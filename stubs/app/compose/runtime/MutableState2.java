// Stands in for Compose's MutableState under the name app.compose.runtime.MutableState2.
package app.compose.runtime;

public interface MutableState2<T> extends J.Z_2<T> {
}
