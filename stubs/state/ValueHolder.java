// Stands in for a Compose State (the result of a typeface load) under the name state.ValueHolder.
package state;

public interface ValueHolder extends androidx.compose.runtime.State<Object> {
}
