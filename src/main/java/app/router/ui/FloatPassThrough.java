/*
 * Identity easing whose transform returns the linear fraction unchanged, giving RingStatusView's
 * looping arc animation a constant rate.
 */
package app.router.ui;

import app.compose.animation.FloatTransform;

public final class FloatPassThrough implements FloatTransform {
    public final int index;

    public FloatPassThrough(int index) {
        this.index = index;
    }

    @Override // app.compose.animation.FloatTransform
    public final float transform(float linear) {
        return linear;
    }
}
