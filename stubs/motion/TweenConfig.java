// Stands in for Compose's TweenSpec (duration, easing) under the name motion.TweenConfig.
package motion;

public class TweenConfig extends m.k0_2 {
    public TweenConfig(int durationMillis, androidx.compose.animation.core.Easing easing) {
        super(durationMillis, easing);
    }
}
