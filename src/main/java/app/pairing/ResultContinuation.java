/*
 * Suspension frame for SyncManager.processResults. It keeps the loop's record, iterator, list and
 * last result between suspensions. On resume it sets the sign bit of labelBits and calls
 * processResults again with this frame.
 */
package app.pairing;

import java.util.Iterator;
import java.util.List;

import coroutine.SuspendFrame;

import records.SyncRecord;

public final class ResultContinuation extends SuspendFrame {
    public final SyncManager owner;

    public SyncRecord nested;
    public Iterator iterator;
    public List items;
    public Object result;
    public int labelBits;

    public ResultContinuation(SyncManager owner, SuspendFrame continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int bits = this.labelBits;
        bits |= Integer.MIN_VALUE;
        this.labelBits = bits;
        return owner.processResults(null, this);
    }
}
