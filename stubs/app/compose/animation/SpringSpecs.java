// Stands in for Compose's infinite transitions and repeatable specs (every animation jumps to its target) under the name app.compose.animation.SpringSpecs.
package app.compose.animation;

public final class SpringSpecs {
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

    /** repeatable(animation, repeatMode): the animation spec is kept. */
    public static Object repeatable(Object animation, RepeatMode repeatMode) {
        return animation;
    }

    public static motion.InfiniteValue animateFloat(motion.InfiniteTransition transition, float initialValue, float targetValue, Object spec, String label,
            androidx.compose.runtime.Composer composer, int changed) {
        return motion.AnimationSpecs.animateInfiniteFloat(transition, initialValue, targetValue, spec, label, composer, changed);
    }
}
