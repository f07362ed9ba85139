// Stands in for Compose's rememberComposableLambda under the name composable.ComposableLambdaCache.
package composable;

public final class ComposableLambdaCache {
    public static lambdas.ComposableBlock rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return R.j_2.d(key, block, composer);
    }
}
