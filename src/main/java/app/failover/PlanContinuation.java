/*
 * Saved locals of a suspended probeCandidate: the attempt count and limits, timing values in
 * milliseconds, the candidate being probed, and the JSON pieces built so far. While suspended
 * these fields are the method's only storage, so every local that is needed after a resume has to
 * live here.
 */
package app.failover;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/// Suspend state of [FailoverController#probeCandidate].
public final class PlanContinuation extends W2.c_2 {
    /**
     * Resume point; l sets its sign bit before re-entering.
     */
    public int state;
    public Object lastResult;
    public Object probeResult;
    public long startMs;
    public boolean retryable;
    public Object candidate;
    public g3.t_2 config;
    public long deadlineMs;
    public int attempt;
    public int maxAttempts;
    public long totalMs;
    public long attemptMs;
    public long backoffMs;
    public long timeoutMs;
    public final FailoverController owner;
    public Object nextCandidate;
    public Object selected;
    public String failureReason;
    public kotlinx.serialization.json.JsonObject responseJson;
    public g3.s_2 stats;
    public PlanEntry entry;
    public Object pending;
    public String tag;
    public Map groupsByTag;
    public LinkedHashMap resultsByKey;
    public List orderedPlans;
    public DownloadContinuation group;
    public kotlinx.serialization.json.JsonObject historyJson;
    public kotlinx.serialization.json.JsonObject probeJson;
    public kotlinx.serialization.json.JsonObject stateJson;
    public kotlinx.serialization.json.JsonElement timeElement;
    public LinkedHashSet seenKeys;
    public String key;

    public PlanContinuation(FailoverController owner, W2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Calls probeCandidate with null, null, 0 and null; the real values come back out of this
     * object.
     */
    @Override
    public final Object l(Object result) {
        this.lastResult = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.probeCandidate(null, null, 0L, null, this);
    }
}
