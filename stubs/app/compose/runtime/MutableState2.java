// Stands in for Compose's MutableState under the name app.compose.runtime.MutableState2 (one type with app.compose.runtime.MutableState).
package app.compose.runtime;

public interface MutableState2<T> extends MutableState<T> {
}
