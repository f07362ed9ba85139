// Stands in for Compose's MutableState under its short name.
package J;

public interface Z_2<T> extends V0<T>, androidx.compose.runtime.MutableState<T> {
}
