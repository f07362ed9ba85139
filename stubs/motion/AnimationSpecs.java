// Stands in for Compose's animation specs and infinite transitions (every animation jumps to its target) under the name motion.AnimationSpecs.
package motion;

public final class AnimationSpecs {
    public static androidx.compose.animation.core.SpringSpec<Object> spring(float stiffness, Object visibilityThreshold, int mask) {
        return m.d_2.n(stiffness, visibilityThreshold, mask);
    }

    /** infiniteRepeatable(animation, repeatMode): the animation spec is kept. */
    public static Object infiniteRepeatable(Object animation, RepeatMode repeatMode) {
        return animation;
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(0x494e46);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof InfiniteTransition)) {
            remembered = new InfiniteTransition();
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        return (InfiniteTransition) remembered;
    }

    /** animateFloat of an infinite transition: the value is the target at once. */
    public static InfiniteValue animateInfiniteFloat(InfiniteTransition transition, float initialValue, float targetValue, Object spec, String label,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(0x494e56);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof InfiniteValue)) {
            remembered = new InfiniteValue(targetValue);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        return (InfiniteValue) remembered;
    }
}
