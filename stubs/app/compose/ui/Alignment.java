// Stands in for Compose's Alignment (and its values) under the name app.compose.ui.Alignment; the values are ui.Alignment's.
package app.compose.ui;

public interface Alignment extends ui.Alignment {
}
