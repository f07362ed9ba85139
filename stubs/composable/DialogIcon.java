// Stands in for Compose's ComposableLambdaImpl under the name composable.DialogIcon: a composable lambda whose block is replaced each pass.
package composable;

public class DialogIcon implements f3.e_2, f3.f_2, kotlin.jvm.functions.Function4 {
    public final int key;
    public Object block;

    public DialogIcon(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object e(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
    }

    @Override
    public Object c(Object p1, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3) block).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, composer, changed);
    }
}
