// Stands in for Compose's Composer.Empty marker type under the name app.compose.runtime.EmptyMarker.
package app.compose.runtime;

public class EmptyMarker extends runtime.EmptyMarker {
}
