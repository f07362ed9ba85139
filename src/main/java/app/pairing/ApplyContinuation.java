/*
 * Resumption frame for SyncManager.apply that keeps four working slots, the ApplyPlan and a loop
 * index across suspensions. Resuming records the result, sets the top bit of labelBits and
 * re-enters apply with this frame.
 */
package app.pairing;

import coroutine.SuspendFrame;

import domain.ApplyPlan;

public final class ApplyContinuation extends SuspendFrame {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public ApplyPlan plan;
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
        return owner.apply(null, this);
    }
}
