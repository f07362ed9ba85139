// Stands in for Compose's MutableState under the name runtime.MutableState2 (one type with runtime.MutableState).
package runtime;

public interface MutableState2<T> extends MutableState<T> {
}
