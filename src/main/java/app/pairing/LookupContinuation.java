/*
 * Resumption frame for SyncManager.promptForCode that keeps the AppShareCode across suspension. Resuming
 * stores the result, sets the top bit of labelBits, and re-enters promptForCode with a null argument and
 * this frame.
 */
package app.pairing;

import coroutine.SuspendFrame;

import app.shared.model.AppShareCode;

public final class LookupContinuation extends SuspendFrame {
    public AppShareCode code;
    public Object result;
    public int labelBits;
    public final SyncManager owner;

    public LookupContinuation(SyncManager owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= Integer.MIN_VALUE;
        return this.owner.promptForCode(null, this);
    }
}
