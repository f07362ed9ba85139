// Stands in for Compose's Alignment.Horizontal under the name shape.HorizontalAlignment.
package shape;

public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
