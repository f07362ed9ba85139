// Stands in for Compose's State under its short name.
package J;

public interface V0<T> extends androidx.compose.runtime.State<T> {
}
