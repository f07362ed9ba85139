/*
 * Suspension frame for SyncManager.hasConflictingEntries. It keeps the loop's ApiClient, iterator, list and
 * last result between suspensions. On resume it sets the sign bit of labelBits and calls
 * hasConflictingEntries again with this frame.
 */
package app.pairing;

import java.util.Iterator;
import java.util.List;

import coroutine.SuspendFrame;

import app.factory.ApiClient;

public final class ResultContinuation extends SuspendFrame {
    public final SyncManager owner;

    public ApiClient nested;
    public Iterator iterator;
    public List items;
    public Object result;
    public int labelBits;

    public ResultContinuation(SyncManager owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int bits = this.labelBits;
        bits |= Integer.MIN_VALUE;
        this.labelBits = bits;
        return owner.hasConflictingEntries(null, this);
    }
}
