// Stands in for Compose's ComposableLambdaImpl under its short name.
package R;

public class d_2 extends composable.DialogIcon {
    public d_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
