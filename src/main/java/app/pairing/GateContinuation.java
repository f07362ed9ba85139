/*
 * Resumption frame for SyncManager.selectProfile that keeps the TunnelController across a suspension.
 * Resuming stores the result, sets the top bit of labelBits and calls selectProfile again with this frame.
 */
package app.pairing;

import coroutine.SuspendFrame;

import app.tunnel.TunnelController;

public final class GateContinuation extends SuspendFrame {
    public TunnelController controller;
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
        return this.owner.selectProfile(null, this);
    }
}
