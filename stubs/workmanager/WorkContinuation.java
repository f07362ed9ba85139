// Stands in for WorkManager's WorkContinuationImpl under the name workmanager.WorkContinuation (the same type as F1.p_2): unique work that enqueue stores and hands to the schedulers.
package workmanager;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import workers.ExistingPolicy;

public final class WorkContinuation extends F1.p_2 {
    public WorkContinuation(WorkManagerHost workManager, String name, ExistingPolicy policy, List requests, int kind) {
        super(workManager, name, policy, requests);
    }

    // The steps of DeferredTask kind 3 (without its cycle check, as unique work here has no
    // parents): store the work in one transaction, then schedule it if anything was stored.
    public final void enqueue() {
        WorkDatabase database = a.c;
        boolean needsScheduling;
        database.b();
        try {
            N1.f_2.b(database, a.b, this);
            needsScheduling = N1.a_2.a(this);
            database.p();
        } finally {
            database.l();
        }
        if (needsScheduling) {
            F1.k_2.b(a.b, a.c, a.e);
        }
    }
}
