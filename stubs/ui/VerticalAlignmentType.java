// Stands in for Compose's Alignment.Horizontal under the name ui.VerticalAlignmentType.
package ui;

public interface VerticalAlignmentType extends androidx.compose.ui.Alignment.Horizontal {
}
