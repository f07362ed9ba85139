/*
 * Resumption frame for SyncManager.closeQuietly. It stores the resumed value, sets the top
 * bit of labelBits and re-enters closeQuietly with this frame, and it always returns Unit
 * whatever closeQuietly returns.
 */
package app.pairing;


import coroutine.SuspendFrame;

public final class HandleContinuation extends SuspendFrame {
    public final SyncManager owner;

    public Object value;
    public int labelBits;

    public HandleContinuation(SyncManager owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        int bits = this.labelBits;
        bits |= Integer.MIN_VALUE;
        this.labelBits = bits;
        SyncManager.Companion.closeQuietly(owner, this);
        return kotlin.Unit.INSTANCE;
    }
}
