/*
 * Holds the suspended state of the static SyncManager.syncFailoverSelectors, with slots for a
 * Profile and a ClientBundle. Unlike the other continuations, it re-enters by passing its own
 * SyncManager together with this object after storing the resumed value in result.
 */
package app.pairing;

import app.shared.model.ClientBundle;
import app.shared.model.Profile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public Profile index;
    public Object result;
    public ClientBundle request;
    public final SyncManager this$0;
    public int resultFlags;

    public RequestContinuation(SyncManager syncManager, Continuation continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.resultFlags |= Integer.MIN_VALUE;
        return SyncManager.syncFailoverSelectors(this.this$0, this);
    }
}
