// Stands in for WorkManager's EnqueueRunnable under a short name: a is its tag, a(continuation) stores the continuation's work.
package N1;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

import specs.SyncStep;

import workers.DownloadRequest;
import workers.DownloadResult;
import workers.ExistingPolicy;

public final class a_2 {
    public static final String a = DownloadResult.makeTag("EnqueueRunnable");

    // KEEP leaves work already stored under the name as it is, unless it was cancelled. Otherwise the requests are stored
    // under the name and wait for the schedulers; true when something was stored.
    public static boolean a(F1.p_2 continuation) {
        WorkDatabase database = continuation.a.c;
        if (continuation.c == ExistingPolicy.KEEP && database.uniqueWork.containsKey(continuation.b)) {
            // Cancelled work is finished: new work takes its name.
            for (SyncStep existing : database.uniqueWork.get(continuation.b)) {
                if (existing.state != E1.H_2.CANCELLED) {
                    return false;
                }
            }
        }
        ArrayList<SyncStep> stored = new ArrayList<>();
        for (Object request : continuation.d) {
            SyncStep spec = ((DownloadRequest) request).workSpec;
            spec.lastEnqueueTime = System.currentTimeMillis();
            stored.add(spec);
            database.workSpecs.put(spec.id, spec);
            database.unscheduled.add(spec);
        }
        database.uniqueWork.put(continuation.b, stored);
        return true;
    }
}
