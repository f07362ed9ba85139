// Stands in for WorkManager's Schedulers under a short name: b hands the stored work not yet scheduled to every scheduler.
package F1;

import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;

import java.util.List;

import specs.SyncStep;

import work.JobConfig;

public final class k_2 {
    public static void b(JobConfig configuration, WorkDatabase database, List schedulers) {
        SyncStep[] eligible;
        database.b();
        try {
            eligible = database.unscheduled.toArray(new SyncStep[0]);
            database.unscheduled.clear();
            database.p();
        } finally {
            database.l();
        }
        if (eligible.length == 0) {
            return;
        }
        for (Object scheduler : schedulers) {
            ((Scheduler) scheduler).schedule(eligible);
        }
    }
}
