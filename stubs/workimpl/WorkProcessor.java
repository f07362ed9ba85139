// Stands in for WorkManager's Processor under the name workimpl.WorkProcessor: the runners of running work by spec id, under lock.
package workimpl;

import java.util.HashMap;
import java.util.Map;

public final class WorkProcessor {
    public final Object lock = new Object();
    public final Map<String, WorkerRunner> runners = new HashMap<>();

    public final WorkerRunner getRunner(String workSpecId) {
        return runners.get(workSpecId);
    }
}
