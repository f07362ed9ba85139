// Stands in for Compose's Alignment (and its values) under the name app.ui.Alignment; the values are ui.Alignment's.
package app.ui;

public interface Alignment extends ui.Alignment {
}
