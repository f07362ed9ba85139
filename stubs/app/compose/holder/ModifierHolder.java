// Stands in for Compose's Modifier (a pager page's background modifier) under the name app.compose.holder.ModifierHolder.
package app.compose.holder;

public interface ModifierHolder extends app.compose.ui.Modifier {
}
