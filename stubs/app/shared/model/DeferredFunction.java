// Stands in for WorkManager's Room query lambdas under the name DeferredFunction, kind 28 only (WorkSpecDao.resetScheduledState):
// on the in-memory WorkDatabase every stored work spec not yet waiting goes back to the specs the schedulers are given; it gives their count.
package app.shared.model;

import androidx.work.impl.WorkDatabase;

import kotlin.jvm.functions.Function1;

import specs.SyncStep;

public final class DeferredFunction implements Function1 {
    private final int kind;

    public DeferredFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        if (kind != 28) {
            throw new IllegalArgumentException("DeferredFunction kind " + kind);
        }
        WorkDatabase database = (WorkDatabase) connection;
        int count = 0;
        for (SyncStep spec : database.workSpecs.values()) {
            if (!database.unscheduled.contains(spec)) {
                database.unscheduled.add(spec);
                count++;
            }
        }
        return count;
    }
}
