// Stands in for WorkManager's WorkRequest (here a PeriodicWorkRequest) under the name workers.DownloadRequest.
package workers;

import specs.SyncStep;

public final class DownloadRequest {
    public final SyncStep workSpec;

    public DownloadRequest(SyncStep workSpec) {
        this.workSpec = workSpec;
    }
}
