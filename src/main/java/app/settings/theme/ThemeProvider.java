/*
 * Holds the composition local for the theme; its default (ProviderLambda kind 5) is null.
 */
package app.settings.theme;

import app.ui.screen.ProviderLambda;
import runtime.ProvidableLocal;

public abstract class ThemeProvider {
    public static final ProvidableLocal localTheme = new J.W0(new ProviderLambda(5));
}
