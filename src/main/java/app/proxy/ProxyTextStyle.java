/*
 * Bundles a text size and weight with a numeric size and two alpha values. There are two shared
 * presets: small, built from 12 with 16 and alphas 0.8 and 0.8, and large, built from 14 with 18
 * and alphas 1.0 and 0.4.
 */
package app.proxy;

import kotlin.jvm.internal.Intrinsics;

public final class ProxyTextStyle {
    public static final ProxyTextStyle smallStyle = new ProxyTextStyle(k0.c_2.M(12), H0.k_2.g, 16, 0.8f, 0.8f);
    public static final ProxyTextStyle largeStyle = new ProxyTextStyle(k0.c_2.M(14), H0.k_2.h, 18, 1.0f, 0.4f);
    /**
     * Holds the value produced by k0.c_2.M, either 12 or 14 in the presets, kept apart from the
     * plain float fontSize.
     */
    public final long size;
    public final H0.k_2 weight;
    public final float fontSize;
    public final float minAlpha;
    public final float maxAlpha;

    public ProxyTextStyle(long size, H0.k_2 weight, float fontSize, float minAlpha, float maxAlpha) {
        Intrinsics.checkNotNullParameter(weight, "weight");
        this.size = size;
        this.weight = weight;
        this.fontSize = fontSize;
        this.minAlpha = minAlpha;
        this.maxAlpha = maxAlpha;
    }
}
