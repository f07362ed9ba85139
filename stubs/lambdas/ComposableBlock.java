// Stands in for Compose's ComposableLambdaImpl under the name lambdas.ComposableBlock: the lambda object rememberComposableLambda hands out.
package lambdas;

public class ComposableBlock extends R.d_2 {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
