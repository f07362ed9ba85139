/*
 * The theme choices AppTheme accepts; System follows the device's night-mode bits.
 */
package app.settings.theme;

public enum ThemeMode {
    System,
    Light,
    Dark
}
