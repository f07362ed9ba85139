/*
 * Value object carrying a font weight offset that TypefaceResolver adds to requested weights.
 * Equality and hash depend only on that offset, so two interceptors with the same offset are
 * interchangeable.
 */
package app.compose.style;

import app.compose.material.GeneralUtils;

public final class FontWeightAdjustInterceptor implements FontInterceptor {
    /**
     * Added to each requested weight. Both 0 and Integer.MAX_VALUE leave the weight unchanged (see
     * TypefaceResolver.resolve).
     */
    public final int fontWeightAdjustment;

    public FontWeightAdjustInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FontWeightAdjustInterceptor)) return false;
        FontWeightAdjustInterceptor that = (FontWeightAdjustInterceptor) other;
        return fontWeightAdjustment == that.fontWeightAdjustment;
    }

    public final int hashCode() {
        return Integer.hashCode(fontWeightAdjustment);
    }

    public final String toString() {
        return GeneralUtils.appendIntAndChar(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), fontWeightAdjustment, ')');
    }
}
