// Stands in for Compose's MutableState under the name runtime.MutableState2.
package runtime;

public interface MutableState2<T> extends J.Z_2<T> {
}
