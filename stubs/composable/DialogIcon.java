// Stands in for Compose's ComposableLambdaImpl under the name composable.DialogIcon.
package composable;

public class DialogIcon extends R.d_2 {
    public DialogIcon(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
