// Stands in for Compose's TweenSpec (duration, easing) under the name m.k0_2.
package m;

public class k0_2 extends androidx.compose.animation.core.TweenSpec<Object> {
    public k0_2(int durationMillis, androidx.compose.animation.core.Easing easing) {
        super(durationMillis, 0, easing);
    }
}
