// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda whose create takes the completion first.
package coroutine;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends W2.SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        return super.j(completion, value);
    }

    @Override
    public Continuation j(Continuation completion, Object value) {
        return create(completion, value);
    }
}
