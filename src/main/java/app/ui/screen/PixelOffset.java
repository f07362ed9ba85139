/*
 * Offsets an incoming integer by a fixed dp distance, converted to whole pixels with the captured
 * density, and returns the sum.
 */
package app.ui.screen;

import density.DensityScope;
import functions.DropCallback;

public final class PixelOffset implements f3.c_2 {
    @Override
    public final Object g(Object p) {
        return invoke(p);
    }

    public final int variant;
    public final DensityScope density;
    public final float dp;

    public PixelOffset(DensityScope density, float dp, int variant) {
        this.variant = variant;
        this.density = density;
        this.dp = dp;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = (Integer) value;
        int px;
        switch (this.variant) {
            case 0:
                px = this.density.roundToPx(this.dp);
                break;
            default:
                px = this.density.roundToPx(this.dp);
                break;
        }
        // For example, if dp rounds to 24 px and the input is 100, the result is 124. A null input
        // fails on unboxing.
        return px + intValue;
    }
}
