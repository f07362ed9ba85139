/*
 * Resumption frame for SyncManager.update that keeps two working slots and the Semaphore in use
 * across suspension. Resuming stores the result, sets the top bit of labelBits and re-enters
 * update with this frame.
 */
package app.pairing;

import coroutine.SuspendFrame;

import kotlinx.coroutines.sync.Semaphore;

public final class UpdateContinuation extends SuspendFrame {
    public Object first;
    public Object second;
    public Semaphore permits;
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
        return this.owner.update(null, this);
    }
}
