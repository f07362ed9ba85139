// Stands in for WorkManager's WorkConstraintsTrackerKt.listen under the name constraints.HttpResult: the tracker starts the job that reports a spec's constraint states to the listener.
package constraints;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import workspec.FetchBackgroundContinuation;

public final class HttpResult {
    private HttpResult() {
    }

    public interface Tracker {
        Job track(FetchBackgroundContinuation workSpec, CoroutineDispatcher dispatcher, Object listener);
    }

    public static Job listen(Tracker tracker, FetchBackgroundContinuation workSpec, CoroutineDispatcher dispatcher, Object listener) {
        return tracker.track(workSpec, dispatcher, listener);
    }
}
