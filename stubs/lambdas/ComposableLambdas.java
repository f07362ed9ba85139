// Stands in for Compose's rememberComposableLambda under the name lambdas.ComposableLambdas.
package lambdas;

public final class ComposableLambdas {
    public static ComposableBlock remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return (ComposableBlock) R.j_2.d(key, block, composer);
    }
}
