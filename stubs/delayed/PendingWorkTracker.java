// Stands in for WorkManager's DelayedWorkTracker under the name delayed.PendingWorkTracker: launcher schedules a spec when its delay is over.
package delayed;

import workspec.FetchBackgroundContinuation;

public final class PendingWorkTracker {
    public static final String TAG = workers.DownloadResult.makeTag("DelayedWorkTracker");

    public interface Launcher {
        void schedule(FetchBackgroundContinuation... workSpecs);
    }

    public final Launcher launcher;

    public PendingWorkTracker(Launcher launcher) {
        this.launcher = launcher;
    }
}
