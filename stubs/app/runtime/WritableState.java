// Stands in for Compose's MutableState under the name app.runtime.WritableState (one type with app.runtime.MutableState).
package app.runtime;

public interface WritableState<T> extends MutableState<T> {
}
