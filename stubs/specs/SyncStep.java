// Stands in for WorkManager's WorkSpec under the name specs.SyncStep (the same type as M1.o_2).
package specs;

import java.util.UUID;

import workers.DownloadResult;

public final class SyncStep extends M1.o_2 {
    public static final String TAG = DownloadResult.makeTag("WorkSpec");

    public final String id;
    public final String workerClassName;
    /**
     * This periodic flag stands apart from intervalDuration, while WorkManager's WorkSpec works
     * out isPeriodic from a nonzero interval.
     */
    public final boolean periodic;
    public long intervalDuration;
    public long flexDuration;

    public SyncStep(String workerClassName, boolean periodic) {
        this.id = UUID.randomUUID().toString();
        this.workerClassName = workerClassName;
        this.periodic = periodic;
        this.j = new workers.Constraints(merging.InputMerger.DEFAULT, workers.DownloadContinuation.NOT_REQUIRED,
                false, false, false, false, -1L, -1L, java.util.Collections.emptySet());
    }
}
