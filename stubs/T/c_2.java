// Stands in for the lambdas of Compose's CacheDrawScope under the name T.c_2; kind 1 is onDrawBehind's: the block (a Function1 of the draw scope) draws first, then the content (s0.I_2's a).
package T;

import kotlin.jvm.functions.Function1;

public final class c_2 implements f3.c_2 {
    public final Function1 block;
    public final int kind;

    public c_2(Function1 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        block.invoke(scope);
        ((s0.I_2) scope).a();
        return kotlin.Unit.INSTANCE;
    }
}
