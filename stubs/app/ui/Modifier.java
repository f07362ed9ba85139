// Stands in for Compose's Modifier under the name app.ui.Modifier (one type with ui.Modifier).
package app.ui;

public interface Modifier extends ui.Modifier {
}
