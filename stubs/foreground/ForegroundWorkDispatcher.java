// Stands in for WorkManager's SystemForegroundDispatcher under the name foreground.ForegroundWorkDispatcher: the specs it tracks and their constraint jobs.
package foreground;

import java.util.LinkedHashMap;
import java.util.Map;

import constraints.HttpResult;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import workimpl.WorkProcessor;
import workspec.FetchBackgroundContinuation;

public final class ForegroundWorkDispatcher {
    public static final class Host {
        public final WorkProcessor processor;

        public Host(WorkProcessor processor) {
            this.processor = processor;
        }
    }

    public static final class TaskExecutor {
        public final CoroutineDispatcher coroutineDispatcher;

        public TaskExecutor(CoroutineDispatcher coroutineDispatcher) {
            this.coroutineDispatcher = coroutineDispatcher;
        }
    }

    public final Object lock = new Object();
    public final Host workManager;
    public final TaskExecutor taskExecutor;
    public final HttpResult.Tracker constraintsTracker;
    public final Map<Object, FetchBackgroundContinuation> trackedWorkSpecs = new LinkedHashMap<>();
    public final Map<Object, Job> trackedJobs = new LinkedHashMap<>();

    /**
     * Unlike WorkManager's dispatcher, which handles start and stop commands, this stub only
     * stores its arguments; nothing here fills the two maps.
     */
    public ForegroundWorkDispatcher(Host workManager, TaskExecutor taskExecutor, HttpResult.Tracker constraintsTracker) {
        this.workManager = workManager;
        this.taskExecutor = taskExecutor;
        this.constraintsTracker = constraintsTracker;
    }
}
