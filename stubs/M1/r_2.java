// Stands in for WorkManager's WorkSpecDao_Impl under the name M1.r_2 (androidx.work.impl.WorkSpecDao extends it): a is the database, b its insert adapter for a WorkSpec (M1.o_2), each column in the form app.ui.screen.WorkSpecQueryTask reads back.
package M1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.Set;

/**
 * Only the insert adapter is here: the library's WorkSpecDao_Impl also carries its DAO's queries
 * and updates, such as getWorkSpec and setState, which this stub lacks.
 */
public class r_2 {
    public final androidx.work.impl.WorkDatabase a;

    public final androidx.room.EntityInsertAdapter<o_2> b = new androidx.room.EntityInsertAdapter<o_2>() {
        @Override
        protected String createQuery() {
            return "INSERT OR IGNORE INTO `WorkSpec` (`id`,`state`,`worker_class_name`,`input_merger_class_name`,`input`,`output`,"
                    + "`initial_delay`,`interval_duration`,`flex_duration`,`run_attempt_count`,`backoff_policy`,`backoff_delay_duration`,"
                    + "`last_enqueue_time`,`minimum_retention_duration`,`schedule_requested_at`,`run_in_foreground`,`out_of_quota_policy`,"
                    + "`period_count`,`generation`,`next_schedule_time_override`,`next_schedule_time_override_generation`,`stop_reason`,"
                    + "`trace_tag`,`backoff_on_system_interruptions`,`required_network_type`,`required_network_request`,`requires_charging`,"
                    + "`requires_device_idle`,`requires_battery_not_low`,`requires_storage_not_low`,`trigger_content_update_delay`,"
                    + "`trigger_max_content_delay`,`content_uri_triggers`) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(x1.c_2 statement, o_2 spec) {
            statement.bindText(1, spec.id);
            statement.bindLong(2, F1.y_2.I0(spec.state));
            statement.bindText(3, spec.workerClassName);
            statement.bindText(4, spec.inputMergerClassName);
            statement.bindBlob(5, B2.x_2.u0(spec.input));
            statement.bindBlob(6, B2.x_2.u0(spec.output));
            statement.bindLong(7, spec.initialDelay);
            statement.bindLong(8, spec.intervalDuration);
            statement.bindLong(9, spec.flexDuration);
            statement.bindLong(10, spec.runAttemptCount);
            statement.bindLong(11, spec.backoffPolicy.ordinal());
            statement.bindLong(12, spec.backoffDelayDuration);
            statement.bindLong(13, spec.lastEnqueueTime);
            statement.bindLong(14, spec.minimumRetentionDuration);
            statement.bindLong(15, spec.scheduleRequestedAt);
            statement.bindLong(16, spec.runInForeground ? 1 : 0);
            statement.bindLong(17, spec.outOfQuotaPolicy.ordinal());
            statement.bindLong(18, spec.periodCount);
            statement.bindLong(19, spec.generation);
            statement.bindLong(20, spec.nextScheduleTimeOverride);
            statement.bindLong(21, spec.nextScheduleTimeOverrideGeneration);
            statement.bindLong(22, spec.stopReason);
            if (spec.traceTag == null) {
                statement.bindNull(23);
            } else {
                statement.bindText(23, spec.traceTag);
            }
            if (spec.backoffOnSystemInterruptions == null) {
                statement.bindNull(24);
            } else {
                statement.bindLong(24, spec.backoffOnSystemInterruptions ? 1 : 0);
            }
            E1.e_2 constraints = spec.j;
            statement.bindLong(25, ((workers.DownloadContinuation) constraints.b).ordinal());
            statement.bindBlob(26, networkRequestBytes(constraints.a));
            statement.bindLong(27, constraints.c ? 1 : 0);
            statement.bindLong(28, constraints.d ? 1 : 0);
            statement.bindLong(29, constraints.e ? 1 : 0);
            statement.bindLong(30, constraints.f ? 1 : 0);
            statement.bindLong(31, constraints.g);
            statement.bindLong(32, constraints.h);
            statement.bindBlob(33, triggerBytes(constraints.i));
        }
    };

    public r_2(androidx.work.impl.WorkDatabase database) {
        this.a = database;
    }

    // The form F1.y_2.K0 reads: the transports, then the capabilities, each a count and the values; empty without a request.
    private static byte[] networkRequestBytes(Object networkRequest) {
        Object request = networkRequest instanceof merging.InputMerger ? ((merging.InputMerger) networkRequest).networkRequest : networkRequest;
        if (!(request instanceof android.net.NetworkRequest)) {
            return new byte[0];
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            for (int[] values : new int[][] {((android.net.NetworkRequest) request).getTransportTypes(),
                    ((android.net.NetworkRequest) request).getCapabilities()}) {
                out.writeInt(values.length);
                for (int value : values) {
                    out.writeInt(value);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    // The form F1.y_2.Q reads: a count, then each trigger's URI and its descendants flag; empty without triggers.
    private static byte[] triggerBytes(Set triggers) {
        if (triggers.isEmpty()) {
            return new byte[0];
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(triggers.size());
            for (Object trigger : triggers) {
                out.writeUTF(((E1.e_2.ContentUriTrigger) trigger).uri.toString());
                out.writeBoolean(((E1.e_2.ContentUriTrigger) trigger).isTriggeredForDescendants);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
