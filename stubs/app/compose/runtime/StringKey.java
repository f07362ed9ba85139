// Stands in for Compose's MutableState under the name app.compose.runtime.StringKey.
package app.compose.runtime;

public interface StringKey<T> extends J.Z_2<T> {
}
