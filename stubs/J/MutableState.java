// Stands in for Compose's MutableState under the name J.MutableState.
package J;

public interface MutableState<T> extends J.Z_2<T> {
}
