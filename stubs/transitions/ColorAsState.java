// Stands in for Compose's animateColorAsState (the state holds the target at once) under the name transitions.ColorAsState.
package transitions;

public final class ColorAsState {
    public static J.h0_2<Object> animateColor(long targetColor, Object spec, String label, androidx.compose.runtime.Composer composer) {
        return motion.ValueAnimations.hold(new graphics.Color(targetColor), composer);
    }
}
