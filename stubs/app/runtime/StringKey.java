// Stands in for Compose's MutableState under the name app.runtime.StringKey.
package app.runtime;

public interface StringKey<T> extends J.Z_2<T> {
}
