// Stands in for Compose's ComposableLambdaImpl under the name composable.DialogIcon: a composable lambda whose block is replaced each pass.
// Its arity is its block's (a FunctionBase), so Kotlin's casts to a function type of that arity pass.
package composable;

public class DialogIcon implements f3.e_2, f3.f_2, kotlin.jvm.functions.Function4, kotlin.jvm.internal.FunctionBase {
    public final int key;
    public Object block;

    public DialogIcon(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    /**
     * The arity of the block, so Kotlin's checked casts to a function type (TypeIntrinsics) see
     * the one the block has, not the first of the three this lambda implements.
     */
    @Override
    public int getArity() {
        return arityOf(block);
    }

    private static int arityOf(Object f) {
        if (f instanceof kotlin.jvm.internal.FunctionBase) return ((kotlin.jvm.internal.FunctionBase) f).getArity();
        if (f instanceof kotlin.jvm.functions.Function0) return 0;
        if (f instanceof kotlin.jvm.functions.Function1) return 1;
        if (f instanceof kotlin.jvm.functions.Function2) return 2;
        if (f instanceof kotlin.jvm.functions.Function3) return 3;
        if (f instanceof kotlin.jvm.functions.Function4) return 4;
        return -1;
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
