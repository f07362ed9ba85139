// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under a short name; j is create, l is invokeSuspend.
package W2;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object l(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }
}
