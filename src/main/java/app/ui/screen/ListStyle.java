/*
 * Two list presentation choices, Items and Pill, carrying no other data.
 */
package app.ui.screen;

public enum ListStyle {
    Items,
    Pill
}
