/*
 * Resumption frame for SyncManager.syncActive that keeps state, payload, parsed JSON, text, a flag and a
 * counter between suspensions. On resume it records the result, sets the top bit of labelBits and
 * calls syncActive again with this frame.
 */
package app.pairing;

import coroutine.SuspendFrame;

import app.tunnel.state.ProfileSource;
import app.tunnel.state.TunnelState;

import kotlinx.serialization.json.JsonObject;

public final class SyncContinuation extends SuspendFrame {
    public TunnelState state;
    public ProfileSource payload;
    public JsonObject json;
    public Object pending;
    public String text;
    public boolean flag;
    public int counter;
    public Object result;
    public int labelBits;
    public final SyncManager owner;

    public SyncContinuation(SyncManager owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= Integer.MIN_VALUE;
        return this.owner.syncActive(this);
    }
}
