/*
 * Holds the suspended state of FlowMapper.emit; on resumption it records the resumed value in
 * result and re-enters emit with a null value and this object as the continuation.
 */
package app.pairing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageStoreContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final FlowMapper this$0;

    public PageStoreContinuation(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
