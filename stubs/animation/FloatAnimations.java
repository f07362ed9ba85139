// Stands in for Compose's animateFloatAsState (the state holds the target at once) under the name animation.FloatAnimations.
package animation;

public final class FloatAnimations {
    public static J.h0_2<Object> animateFloat(float targetValue, Object spec, String label, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return motion.ValueAnimations.hold(targetValue, composer);
    }
}
