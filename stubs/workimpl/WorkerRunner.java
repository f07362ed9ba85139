// Stands in for WorkManager's WorkerWrapper under the name workimpl.WorkerRunner: the spec it runs.
package workimpl;

import workspec.FetchBackgroundContinuation;

public final class WorkerRunner {
    public final FetchBackgroundContinuation workSpec;

    public WorkerRunner(FetchBackgroundContinuation workSpec) {
        this.workSpec = workSpec;
    }
}
