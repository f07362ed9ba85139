// Stands in for WorkManager's WorkSpec under a short name (specs.SyncStep extends it): the columns of a workspec row, in the library's order; j is its constraints.
package M1;

/**
 * Holds the workspec columns as plain fields with none of the library's derived members, such as
 * isPeriodic or calculateNextRunTime; unlike the library's data class, two specs with equal
 * columns are not equal here.
 */
public class o_2 {
    public final String id;
    public E1.H_2 state;
    public final String workerClassName;
    public String inputMergerClassName;
    public E1.i_2 input;
    public E1.i_2 output;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public E1.e_2 j;
    public int runAttemptCount;
    public E1.a_2 backoffPolicy;
    public long backoffDelayDuration;
    public long lastEnqueueTime;
    public long minimumRetentionDuration;
    public long scheduleRequestedAt;
    public boolean runInForeground;
    public E1.F_2 outOfQuotaPolicy;
    public int periodCount;
    public int generation;
    public long nextScheduleTimeOverride;
    public int nextScheduleTimeOverrideGeneration;
    public int stopReason;
    public String traceTag;
    public Boolean backoffOnSystemInterruptions;

    public o_2(String id, E1.H_2 state, String workerClassName, String inputMergerClassName, E1.i_2 input,
            E1.i_2 output, long initialDelay, long intervalDuration, long flexDuration, E1.e_2 constraints,
            int runAttemptCount, E1.a_2 backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
            long minimumRetentionDuration, long scheduleRequestedAt, boolean runInForeground,
            E1.F_2 outOfQuotaPolicy, int periodCount, int generation, long nextScheduleTimeOverride,
            int nextScheduleTimeOverrideGeneration, int stopReason, String traceTag,
            Boolean backoffOnSystemInterruptions) {
        this.id = id;
        this.state = state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = inputMergerClassName;
        this.input = input;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.j = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.minimumRetentionDuration = minimumRetentionDuration;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.runInForeground = runInForeground;
        this.outOfQuotaPolicy = outOfQuotaPolicy;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration;
        this.stopReason = stopReason;
        this.traceTag = traceTag;
        this.backoffOnSystemInterruptions = backoffOnSystemInterruptions;
    }

    // A new spec with the library's defaults, as the stand-ins' requests make it (its enqueue time is set when it is stored).
    protected o_2(String id, String workerClassName, E1.e_2 constraints) {
        // The library defaults the input merger to OverwritingInputMerger's class name, while this
        // stub leaves it null.
        this(id, E1.H_2.ENQUEUED, workerClassName, null, E1.i_2.b, E1.i_2.b, 0L, 0L, 0L, constraints, 0,
                E1.a_2.EXPONENTIAL, 30000L, -1L, 0L, -1L, false,
                E1.F_2.RUN_AS_NON_EXPEDITED_WORK_REQUEST, 0, 0, Long.MAX_VALUE, 0, -256, null, null);
    }
}
