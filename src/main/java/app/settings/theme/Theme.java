/*
 * The name ComposeScreens reads the current palette under; the same class as ShapeTokens.
 */
package app.settings.theme;

public abstract class Theme extends ShapeTokens {
}
