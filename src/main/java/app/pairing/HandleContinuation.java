/*
 * Resumption frame for SyncManager.restartActiveRouters. It stores the resumed value, sets the top
 * bit of labelBits and re-enters restartActiveRouters with this frame, and it always returns Unit
 * whatever restartActiveRouters returns.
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
        SyncManager.Companion.restartActiveRouters(owner, this);
        return kotlin.Unit.INSTANCE;
    }
}
