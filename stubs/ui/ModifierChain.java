// Stands in for Compose's Modifier under the name ui.ModifierChain.
package ui;

public interface ModifierChain extends androidx.compose.ui.Modifier {
}
