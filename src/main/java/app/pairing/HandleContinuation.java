/*
 * Resumption frame for SyncManager.handle. It stores the resumed value, sets the top bit of
 * labelBits and re-enters handle with this frame, and it always returns Unit whatever handle
 * returns.
 */
package app.pairing;


import coroutine.SuspendFrame;

public final class HandleContinuation extends SuspendFrame {
    public final SyncManager owner;

    public Object value;
    public int labelBits;

    public HandleContinuation(SyncManager owner, SuspendFrame continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        int bits = this.labelBits;
        bits |= Integer.MIN_VALUE;
        this.labelBits = bits;
        SyncManager.handle(owner, this);
        return kotlin.Unit.INSTANCE;
    }
}
