/*
 * Holds the suspended state of SyncManager.refreshLocalSubscriptions, with an iterator slot kept
 * across suspension. On resumption it stores the value in result and re-enters
 * refreshLocalSubscriptions with this object as its only argument.
 */
package app.pairing;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorDrainContinuation extends ContinuationImpl {
    public Object result;
    public Iterator iterator;
    public int resultFlags;
    public final SyncManager this$0;

    public IteratorDrainContinuation(SyncManager syncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.refreshLocalSubscriptions(this);
    }
}
