// Stands in for Compose's Alignment.Vertical under the name app.compose.ui.VerticalAlignment.
package app.compose.ui;

public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
