/*
 * Resumption frame for SyncManager.gate that keeps the ConfigController across a suspension.
 * Resuming stores the result, sets the top bit of labelBits and calls gate again with this frame.
 */
package app.pairing;

import coroutine.SuspendFrame;

import service.ConfigController;

public final class GateContinuation extends SuspendFrame {
    public ConfigController controller;
    public Object result;
    public int labelBits;
    public final SyncManager owner;

    public GateContinuation(SyncManager owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= Integer.MIN_VALUE;
        return this.owner.gate(null, this);
    }
}
