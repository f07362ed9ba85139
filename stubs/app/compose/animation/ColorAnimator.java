// Stands in for Compose's animateColorAsState (the state holds the target at once) under the name app.compose.animation.ColorAnimator.
package app.compose.animation;

public final class ColorAnimator {
    public static J.h0_2<Object> animateColor(long targetColor, Object spec, String label, androidx.compose.runtime.Composer composer) {
        return motion.ValueAnimations.hold(new graphics.Color(targetColor), composer);
    }
}
