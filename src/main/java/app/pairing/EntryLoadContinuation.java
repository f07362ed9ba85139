/*
 * Holds the suspended state of SyncManager.resolvePair, with entry as a slot for a CachedPayload;
 * on resumption it stores the value in result and calls resolvePair again with null and this
 * object.
 */
package app.pairing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryLoadContinuation extends ContinuationImpl {
    public CachedPayload entry;
    public Object result;
    public int resultFlags;
    public final SyncManager this$0;

    public EntryLoadContinuation(SyncManager syncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.resolvePair(null, this);
    }
}
