// Stands in for Compose's Modifier under the name ui.Modifier.
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
}
