/*
 * Resumption frame for SyncManager.pair that keeps two working slots and the Mutex in use
 * across suspension. Resuming stores the result, sets the top bit of labelBits and re-enters
 * pair with this frame.
 */
package app.pairing;

import coroutine.SuspendFrame;

import kotlinx.coroutines.sync.Mutex;

public final class UpdateContinuation extends SuspendFrame {
    public Object first;
    public Object second;
    public Mutex permits;
    public Object result;
    public int labelBits;
    public final SyncManager owner;

    public UpdateContinuation(SyncManager owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= Integer.MIN_VALUE;
        return this.owner.pair(null, this);
    }
}
