/*
 * Resumption frame for SyncManager.applyProfile that keeps four working slots, the RouterRegions and a loop
 * index across suspensions. Resuming records the result, sets the top bit of labelBits and
 * re-enters applyProfile with this frame.
 */
package app.pairing;

import coroutine.SuspendFrame;

import app.shared.model.RouterRegions;

public final class ApplyContinuation extends SuspendFrame {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public RouterRegions plan;
    public int index;
    public Object result;
    public int labelBits;
    public final SyncManager owner;

    public ApplyContinuation(SyncManager owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= Integer.MIN_VALUE;
        return owner.applyProfile(null, this);
    }
}
