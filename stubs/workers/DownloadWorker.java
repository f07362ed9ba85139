// Stands in for WorkManager's PeriodicWorkRequest.Builder under the name workers.DownloadWorker.
package workers;

import specs.SyncStep;

public final class DownloadWorker {
    public final SyncStep workSpec;

    // kind 1 builds periodic work; the caller sets interval and flex on workSpec.
    public DownloadWorker(Class workerClass, int kind) {
        this.workSpec = new SyncStep(workerClass.getName(), kind == 1);
    }

    public final Object build() {
        return new DownloadRequest(workSpec);
    }
}
