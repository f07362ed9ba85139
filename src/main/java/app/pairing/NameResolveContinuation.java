/*
 * Holds the suspended state of SyncManager.subscribeAndRefresh, with slots for a name and a first
 * value. On resumption it stores the value in result and re-enters subscribeAndRefresh with two
 * null arguments and this object.
 */
package app.pairing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameResolveContinuation extends ContinuationImpl {
    public Object first;
    public String name;
    public Object result;
    public int resultFlags;
    public final SyncManager this$0;

    public NameResolveContinuation(SyncManager syncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.subscribeAndRefresh(null, null, this);
    }
}
