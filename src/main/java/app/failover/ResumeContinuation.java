/*
 * Saved locals of the static runStep: the controller, the active plan, the plans keyed by name,
 * the clock, and the timing values. l stores the result, sets the sign bit of state and calls
 * runStep with placeholder arguments, which reads the real ones from here.
 */
package app.failover;

import java.util.LinkedHashMap;

/// Suspend state of [FailoverController#runStep].
public final class ResumeContinuation extends W2.c_2 {
    public int state;
    public Object lastResult;
    public FailoverController owner;
    public long startMs;
    public DownloadContinuation group;
    public PlanEntry activePlan;
    public String tag;
    public LinkedHashMap plansByKey;
    public kotlinx.coroutines.sync.Mutex clock;
    public g3.t_2 config;
    public g3.s_2 stats;
    public long elapsedMs;
    public long deadlineMs;
    public long backoffMs;
    public Object selected;
    public Object candidate;
    public long attemptMs;

    public ResumeContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object l(Object result) {
        this.lastResult = result;
        this.state |= Integer.MIN_VALUE;
        return FailoverController.runStep(null, null, null, 0L, 0L, null, null, null, null, 0L, 0L, null, null, 0L, this);
    }
}
