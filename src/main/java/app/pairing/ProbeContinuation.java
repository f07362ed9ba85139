/*
 * Resumption frame for SyncManager.loadActiveProfile that holds a Mutex across suspension. Resuming records
 * the result, sets the top bit of labelBits and calls loadActiveProfile with this frame.
 */
package app.pairing;

import coroutine.SuspendFrame;

import kotlinx.coroutines.sync.Mutex;

public final class ProbeContinuation extends SuspendFrame {
    public Mutex guard;
    public Object result;
    public int labelBits;
    public final SyncManager owner;

    public ProbeContinuation(SyncManager owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= Integer.MIN_VALUE;
        return this.owner.loadActiveProfile(this);
    }
}
