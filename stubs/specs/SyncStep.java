// Stands in for WorkManager's WorkSpec under the name specs.SyncStep (the same type as M1.o_2): a new spec, enqueued, with no constraints; periodic when made by a periodic request.
package specs;

import java.util.UUID;

import workers.DownloadResult;

public final class SyncStep extends M1.o_2 {
    public static final String TAG = DownloadResult.makeTag("WorkSpec");

    public final boolean periodic;

    public SyncStep(String workerClassName, boolean periodic) {
        super(UUID.randomUUID().toString(), workerClassName,
                new workers.Constraints(merging.InputMerger.DEFAULT, workers.DownloadContinuation.NOT_REQUIRED,
                        false, false, false, false, -1L, -1L, java.util.Collections.emptySet()));
        this.periodic = periodic;
    }
}
