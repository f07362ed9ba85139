/*
 * Resumption frame for SyncManager.resolveBackground that holds the name, version suffix, payload
 * and cache flag across suspensions. On resume it stores the result, sets the top bit of
 * labelBits, and re-enters resolveBackground with null arguments and this frame.
 */
package app.pairing;

import coroutine.SuspendFrame;

import app.shared.model.BackgroundRef;

public final class LoadContinuation extends SuspendFrame {
    public final SyncManager owner;

    public String name;
    public BackgroundRef suffix;
    public Object payload;
    public boolean isCached;
    public Object value;
    public int labelBits;

    public LoadContinuation(SyncManager owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        int bits = this.labelBits;
        bits |= Integer.MIN_VALUE;
        this.labelBits = bits;
        return owner.resolveBackground(null, null, false, null, this);
    }
}
