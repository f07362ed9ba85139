/*
 * Resumption frame for SyncManager.connect with two saved slots. Resuming stores the result, sets the
 * top bit of labelBits, and calls connect again with null and this frame.
 */
package app.pairing;

import coroutine.SuspendFrame;

public final class SaveContinuation extends SuspendFrame {
    public Object first;
    public Object second;
    public Object result;
    public int labelBits;
    public final SyncManager owner;

    public SaveContinuation(SyncManager owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= Integer.MIN_VALUE;
        return this.owner.connect(null, this);
    }
}
