/*
 * Holds the suspended state of SyncManager.importProfile, with pending as a slot for an
 * ImportPairing. On resumption it stores the value in result and re-enters importProfile with a
 * null argument and this object as its continuation.
 */
package app.pairing;

import app.shared.model.ImportPairing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingLoadContinuation extends ContinuationImpl {
    public ImportPairing pending;
    public Object result;
    public int resultFlags;
    public final SyncManager this$0;

    public PendingLoadContinuation(SyncManager syncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.importProfile(null, this);
    }
}
