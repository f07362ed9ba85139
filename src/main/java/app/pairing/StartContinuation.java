/*
 * Resumption frame for SyncManager.locateHome with no saved locals. Resuming records the result, sets
 * the top bit of labelBits and calls locateHome again with this frame.
 */
package app.pairing;

import coroutine.SuspendFrame;

public final class StartContinuation extends SuspendFrame {
    public Object result;
    public int labelBits;
    public final SyncManager owner;

    public StartContinuation(SyncManager owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= Integer.MIN_VALUE;
        return this.owner.locateHome(this);
    }
}
