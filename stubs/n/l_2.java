// Stands in for a Compose foundation gesture block (a suspend lambda run for each gesture of a pointer-input scope, over an overscroll effect, n.m_2) under the name n.l_2.
// The plain Compose delivers no pointer events, so a gesture has no event to await and the block ends at once.
package n;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class l_2 extends W2.i_2 implements Function2 {
    public final m_2 a;

    public l_2(m_2 overscroll, Continuation completion) {
        super(2, completion);
        this.a = overscroll;
    }

    @Override
    public Continuation j(Continuation completion, Object value) {
        return new l_2(a, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((l_2) create(scope, (Continuation) completion)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
