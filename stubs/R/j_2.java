// Stands in for Compose's rememberComposableLambda under its short name: d(key, block, composer).
package R;

public final class j_2 {
    public static lambdas.ComposableBlock d(int key, Object block, androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        lambdas.ComposableBlock lambda;
        if (remembered instanceof lambdas.ComposableBlock) {
            lambda = (lambdas.ComposableBlock) remembered;
            // Swaps the block without invalidating readers, unlike Compose's update.
            lambda.block = block;
        } else {
            lambda = new lambdas.ComposableBlock(key, block, true);
            composer.updateRememberedValue(lambda);
        }
        composer.endReplaceGroup();
        return lambda;
    }
}
