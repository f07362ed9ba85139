/*
 * Resumption frame for SyncManager.handleRoute that keeps the profile, the ApiClient and intermediate
 * values across suspensions. Resuming stores the result, sets the top bit of labelBits, and
 * re-enters handleRoute with a null first argument and this frame.
 */
package app.pairing;

import coroutine.SuspendFrame;

import app.factory.ApiClient;
import app.shared.model.Profile;

public final class ExchangeContinuation extends SuspendFrame {
    public Profile request;
    public Object first;
    public Object second;
    public ApiClient record;
    public Object extra;
    public boolean flag;
    public Object result;
    public int labelBits;
    public final SyncManager owner;

    public ExchangeContinuation(SyncManager owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= Integer.MIN_VALUE;
        return owner.handleRoute(null, this);
    }
}
