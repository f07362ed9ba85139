/*
 * Saved locals of the static processLane while it is suspended. There is no owner field, so l
 * re-enters processLane with every argument null, 0 or false. Everything the lane needs after a
 * resume, such as its keys, deadlines and the visited set, is kept in these fields.
 */
package app.failover;

import java.io.Serializable;
import java.util.Set;

/// Suspend state of [FailoverController#processLane].
public final class ExecuteContinuation extends W2.c_2 {
    public int state;
    public Object lastResult;
    public Object selectedPlan;
    public Serializable key;
    public boolean committed;
    public Object group;
    public Object config;
    public Object stats;
    public Serializable probeKey;
    public Serializable historyKey;
    public Serializable timeKey;
    public Serializable delayKey;
    public Serializable tagKey;
    public long startMs;
    public Set visited;
    public Object plan;
    public long deadlineMs;
    public long attemptMs;
    public long backoffMs;
    public long elapsedMs;
    public boolean retryable;

    public ExecuteContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object l(Object result) {
        this.lastResult = result;
        // Sign bit marks this call as a resume for processLane.
        this.state |= Integer.MIN_VALUE;
        return FailoverController.processLane(null, null, null, null, 0L, null, null, null, 0L, null, null, 0L, null, 0L, 0L, null, false, this);
    }
}
