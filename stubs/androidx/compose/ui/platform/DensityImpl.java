// Stands in for Compose's Density of the display under the name androidx.compose.ui.platform.DensityImpl.
package androidx.compose.ui.platform;

public final class DensityImpl implements P0.c_2 {
    private final float density;
    private final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
