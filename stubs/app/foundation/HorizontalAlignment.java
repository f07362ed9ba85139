// Stands in for Compose's Alignment.Horizontal under the name app.foundation.HorizontalAlignment.
package app.foundation;

public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
