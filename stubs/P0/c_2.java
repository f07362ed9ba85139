// Stands in for Compose's Density (b the density, n0/r0 px to dp, M dp to whole px, x dp to px, v sp to px or dp to sp) under the name P0.c_2.
package P0;

public interface c_2 extends density.DensityScope {
    default float b() {
        return getDensity();
    }

    default float n0(int px) {
        return px / getDensity();
    }

    default float r0(float px) {
        return px / getDensity();
    }

    default int M(float dp) {
        return Math.round(dp * getDensity());
    }

    default float x(float dp) {
        return dp * getDensity();
    }

    /** Dp.toSp: the dp value as a TextUnit in sp. */
    default long v(float dp) {
        return k0.c_2.P(dp / getFontScale(), 0x100000000L);
    }

    default float v(long textUnit) {
        return Float.intBitsToFloat((int) textUnit) * getFontScale() * getDensity();
    }
}
