/*
 * Holds the composition local for the text style; its default (ProviderLambda kind 0) is null.
 */
package app.ui.screen;

import runtime.ProvidableLocal;

public abstract class TextOverflowStyle {
    public static final ProvidableLocal localStyle = new J.W0(new ProviderLambda(0));
}
