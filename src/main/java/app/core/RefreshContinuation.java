/*
 * Suspension state for SubscriptionRefreshWorker.refresh: invokeSuspend keeps the resumed value in
 * result, sets the top bit of label and calls refresh again with this object.
 */
package app.core;

import coroutine.Continuation;

import com.norletor.app.SubscriptionRefreshWorker;

public final class RefreshContinuation extends Continuation {
    public Object result;
    public final SubscriptionRefreshWorker worker;
    public int label;

    public RefreshContinuation(SubscriptionRefreshWorker worker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override // coroutine.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return worker.refresh(this);
    }
}
