// Stands in for Compose's TweenSpec (duration, easing) under the name animation.TweenConfig.
package animation;

public class TweenConfig extends motion.TweenConfig {
    public TweenConfig(int durationMillis, androidx.compose.animation.core.Easing easing) {
        super(durationMillis, easing);
    }
}
