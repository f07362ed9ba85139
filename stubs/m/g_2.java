// Stands in for Compose's animateFloatAsState (b): the state holds the target at once under the name m.g_2.
package m;

public final class g_2 {
    public static J.V0<Float> b(float targetValue, Object animationSpec, String label, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return (J.V0<Float>) androidx.compose.animation.core.AnimationKt.animateValueAsState(targetValue);
    }
}
