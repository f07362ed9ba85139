// Stands in for Compose's Alignment.Vertical under the name ui.Vertical.
package ui;

public interface Vertical extends androidx.compose.ui.Alignment.Vertical {
}
