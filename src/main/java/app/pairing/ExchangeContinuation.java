/*
 * Resumption frame for SyncManager.exchange that keeps the request, a sync record and intermediate
 * values across suspensions. Resuming stores the result, sets the top bit of labelBits, and
 * re-enters exchange with a null first argument and this frame.
 */
package app.pairing;

import coroutine.SuspendFrame;

import domain.ExchangeRequest;

import records.SyncRecord;

public final class ExchangeContinuation extends SuspendFrame {
    public ExchangeRequest request;
    public Object first;
    public Object second;
    public SyncRecord record;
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
        return owner.exchange(null, this);
    }
}
