/*
 * Two unrelated one-argument tasks share this class, selected by switching_field, and both use
 * $now. Value 0 receives a content draw scope, calls a() on it, then draws an outline one stroke
 * wide around its bounds, with $now as the outline's first value. Any other value receives a
 * database connection and reads the workspec rows enqueued at or after $now in states 2, 3 or 5,
 * newest first. It maps each row, with its constraints, into an M1.o_2. Both cases run inside one
 * try, so any throwable, checked or not, leaves through rethrow without wrapping.
 */
package app.ui.screen;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class WorkSpecQueryTask implements f3.c_2 {
    public final int switching_field;
    /**
     * A time bound for the query case, and the first long value given to e0.d_2.Q in the drawing
     * case.
     */
    public final long $now;

    public WorkSpecQueryTask(int i, long j) {
        this.switching_field = i;
        this.$now = j;
    }

    @Override
    public final Object g(Object _connection) {
        try {
            switch (this.switching_field) {
                case 0: {
                    s0.I_2 contentDrawScope = (s0.I_2) _connection;
                    Intrinsics.checkNotNullParameter(contentDrawScope, "$this$drawWithContent");
                    // a() is called before the outline is drawn, so whatever it draws lies beneath
                    // the outline.
                    contentDrawScope.a();
                    float strokeWidth = contentDrawScope.x(1);
                    // Example: a stroke width of 2 gives an inset of -1, so the rectangle starts
                    // at (-1, -1) and measures width + 2 by height + 2, with its edges half a
                    // stroke outside the bounds on every side.
                    float inset = -strokeWidth / 2;
                    // Offsets and sizes are packed as two float bit patterns in one long
                    long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
                    e0.d_2 drawScope = contentDrawScope.e;
                    // c() holds the width in its high 32 bits and the height in its low 32 bits,
                    // matching how topLeft and size are packed.
                    float width = Float.intBitsToFloat((int) (drawScope.c() >> 32)) + strokeWidth;
                    float height = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) + strokeWidth;
                    long size = (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(height);
                    e0.g_2 stroke = new e0.g_2(strokeWidth, 0.0F, 0, 0, 30);
                    e0.d_2.Q(contentDrawScope, this.$now, topLeft, size, stroke, 104);
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    long now = this.$now;
                    x1.a_2 connection = (x1.a_2) _connection;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // The bound uses >=, so a spec enqueued exactly at $now is included; the state
                    // list and the ordering are fixed in the query text.
                    x1.c_2 statement = connection.b0("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    ArrayList workSpecs;
                    try {
                        // $now fills parameter 1, the only placeholder, and is bound before the
                        // first row is read.
                        statement.d(1, now);
                        // Column positions are looked up by name once, before the loop, and reused
                        // for every row, so the order of columns in the result does not matter.
                        int idIndex = u1.l_2.e(statement, "id");
                        int stateIndex = u1.l_2.e(statement, "state");
                        int workerClassNameIndex = u1.l_2.e(statement, "worker_class_name");
                        int inputMergerClassNameIndex = u1.l_2.e(statement, "input_merger_class_name");
                        int inputIndex = u1.l_2.e(statement, "input");
                        int outputIndex = u1.l_2.e(statement, "output");
                        int initialDelayIndex = u1.l_2.e(statement, "initial_delay");
                        int intervalDurationIndex = u1.l_2.e(statement, "interval_duration");
                        int flexDurationIndex = u1.l_2.e(statement, "flex_duration");
                        int runAttemptCountIndex = u1.l_2.e(statement, "run_attempt_count");
                        int backoffPolicyIndex = u1.l_2.e(statement, "backoff_policy");
                        int backoffDelayDurationIndex = u1.l_2.e(statement, "backoff_delay_duration");
                        int lastEnqueueTimeIndex = u1.l_2.e(statement, "last_enqueue_time");
                        int minimumRetentionDurationIndex = u1.l_2.e(statement, "minimum_retention_duration");
                        int scheduleRequestedAtIndex = u1.l_2.e(statement, "schedule_requested_at");
                        int runInForegroundIndex = u1.l_2.e(statement, "run_in_foreground");
                        int outOfQuotaPolicyIndex = u1.l_2.e(statement, "out_of_quota_policy");
                        int periodCountIndex = u1.l_2.e(statement, "period_count");
                        int generationIndex = u1.l_2.e(statement, "generation");
                        int nextScheduleTimeOverrideIndex = u1.l_2.e(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIndex = u1.l_2.e(statement, "next_schedule_time_override_generation");
                        int stopReasonIndex = u1.l_2.e(statement, "stop_reason");
                        int traceTagIndex = u1.l_2.e(statement, "trace_tag");
                        int backoffOnSystemInterruptionsIndex = u1.l_2.e(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIndex = u1.l_2.e(statement, "required_network_type");
                        int requiredNetworkRequestIndex = u1.l_2.e(statement, "required_network_request");
                        int requiresChargingIndex = u1.l_2.e(statement, "requires_charging");
                        int requiresDeviceIdleIndex = u1.l_2.e(statement, "requires_device_idle");
                        int requiresBatteryNotLowIndex = u1.l_2.e(statement, "requires_battery_not_low");
                        int requiresStorageNotLowIndex = u1.l_2.e(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayIndex = u1.l_2.e(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayIndex = u1.l_2.e(statement, "trigger_max_content_delay");
                        int contentUriTriggersIndex = u1.l_2.e(statement, "content_uri_triggers");
                        // Stays empty when no row matches; the method returns this list, never
                        // null.
                        workSpecs = new ArrayList<>();
                        // Each true result from Q() adds exactly one M1.o_2, so the list keeps the
                        // query order with the newest enqueue time first.
                        while (statement.Q()) {
                            String id = statement.l(idIndex);
                            // The integer columns for state, backoff policy, quota policy and
                            // network type are converted by F1.y_2 helpers rather than stored as
                            // raw numbers.
                            E1.H_2 state = F1.y_2.s0((int) statement.getLong(stateIndex));
                            String workerClassName = statement.l(workerClassNameIndex);
                            String inputMergerClassName = statement.l(inputMergerClassNameIndex);
                            byte[] inputBlob = statement.getBlob(inputIndex);
                            E1.i_2 input = B2.x_2.d0(inputBlob);
                            E1.i_2 output = B2.x_2.d0(statement.getBlob(outputIndex));
                            long initialDelay = statement.getLong(initialDelayIndex);
                            long intervalDuration = statement.getLong(intervalDurationIndex);
                            long flexDuration = statement.getLong(flexDurationIndex);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                            E1.a_2 backoffPolicy = F1.y_2.p0((int) statement.getLong(backoffPolicyIndex));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                            // Flag columns are stored as integers; any nonzero value counts as
                            // true.
                            boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                            E1.F_2 outOfQuotaPolicy = F1.y_2.r0((int) statement.getLong(outOfQuotaPolicyIndex));
                            int periodCount = (int) statement.getLong(periodCountIndex);
                            int generation = (int) statement.getLong(generationIndex);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                            int stopReason = (int) statement.getLong(stopReasonIndex);
                            // trace_tag is the only text column checked for null; when it is null,
                            // traceTag stays null and l() is not called.
                            boolean traceTagIsNull = statement.isNull(traceTagIndex);
                            Boolean backoffOnSystemInterruptions = null;
                            String traceTag = traceTagIsNull ? null : statement.l(traceTagIndex);
                            Number backoffOnSystemInterruptionsValue;
                            // backoff_on_system_interruptions stays a three-state Boolean: null
                            // when the column is null, otherwise true for nonzero and false for
                            // zero.
                            if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                backoffOnSystemInterruptionsValue = null;
                            } else {
                                backoffOnSystemInterruptionsValue = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                            }
                            if (backoffOnSystemInterruptionsValue != null) {
                                backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue.intValue() != 0;
                            }
                            E1.y_2 networkType = F1.y_2.q0((int) statement.getLong(requiredNetworkTypeIndex));
                            merging.InputMerger networkRequest = (merging.InputMerger) F1.y_2.K0(statement.getBlob(requiredNetworkRequestIndex));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                            // content_uri_triggers is decoded from its blob by F1.y_2.Q into a
                            // LinkedHashSet, which keeps the decoded order.
                            LinkedHashSet contentUriTriggers = F1.y_2.Q(statement.getBlob(contentUriTriggersIndex));
                            // The constraint fields are gathered into one E1.e_2 before the spec
                            // is built, so each M1.o_2 receives them as a single value.
                            E1.e_2 workConstraints = new E1.e_2(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            workSpecs.add(new M1.o_2(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, workConstraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground,
                                    outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        // The statement is closed whether the loop finishes or a read throws, so a
                        // failing row does not leave it open.
                        statement.close();
                    }
                    return workSpecs;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never completes; it only lets the method end
            // without returning a value.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing, and a checked exception passes
        // through even though g declares none.
        throw (T) thrown;
    }
}
