/*
 * Cache key for typeface loads. It uses value equality over family, weight, style, synthesis and
 * the resource loader key, and builds its hash from the same fields.
 */
package app.compose.style;

import runtime.Lang;

import util.Combine;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    /**
     * Takes part in equals and hashCode; TypefaceResolver always passes null for it.
     */
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TypefaceRequest)) return false;
        TypefaceRequest that = (TypefaceRequest) other;
        if (!Lang.areEqual(fontFamily, that.fontFamily)) return false;
        if (!Lang.areEqual(fontWeight, that.fontWeight)) return false;
        if (fontStyle != that.fontStyle || fontSynthesis != that.fontSynthesis) return false;
        if (!Lang.areEqual(resourceLoaderCacheKey, that.resourceLoaderCacheKey)) return false;
        return true;
    }

    /**
     * Starts from the family hash times 31, adds the weight and multiplies by 31, folds in style
     * and synthesis through Combine.hash, then adds the key hash with no further multiply. A null
     * family or key contributes 0, but fontWeight is dereferenced, so it must not be null.
     */
    public final int hashCode() {
        FontFamily f = fontFamily;
        int baseHash = f == null ? 0 : f.hashCode();
        int weightHash = fontWeight.weight;
        int hashed = baseHash * 31;
        hashed = (hashed + weightHash) * 31;
        hashed = Combine.hash(fontStyle, hashed, 31);
        hashed = Combine.hash(fontSynthesis, hashed, 31);
        Object key = resourceLoaderCacheKey;
        int keyHash = key == null ? 0 : key.hashCode();
        hashed += keyHash;
        return hashed;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(fontFamily);
        sb.append(", fontWeight=");
        sb.append(fontWeight);
        sb.append(", fontStyle=");
        // Style codes are 0 for Normal and 1 for Italic; any other value prints as Invalid.
        sb.append(fontStyle == 0 ? "Normal" : (fontStyle == 1 ? "Italic" : "Invalid"));
        sb.append(", fontSynthesis=");
        // Synthesis codes are 0 None, 1 Weight, 2 Style and 0xFFFF All; anything else prints as
        // Invalid.
        sb.append(fontSynthesis == 0 ? "None" : (fontSynthesis == 1 ? "Weight" : (fontSynthesis == 2 ? "Style" : (fontSynthesis == 0xFFFF ? "All" : "Invalid"))));
        sb.append(", resourceLoaderCacheKey=");
        sb.append(resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
