/*
 * Resumption frame for SyncManager.sync that keeps state, payload, parsed JSON, text, a flag and a
 * counter between suspensions. On resume it records the result, sets the top bit of labelBits and
 * calls sync again with this frame.
 */
package app.pairing;

import coroutine.SuspendFrame;

import domain.SyncPayload;
import domain.SyncState;

import kotlinx.serialization.json.JsonObject;

public final class SyncContinuation extends SuspendFrame {
    public SyncState state;
    public SyncPayload payload;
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
        return this.owner.sync(this);
    }
}
