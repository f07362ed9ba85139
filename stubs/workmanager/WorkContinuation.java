// Stands in for WorkManager's WorkContinuationImpl: unique work (a name, a policy and its requests) that enqueue hands to the work manager.
package workmanager;

import java.util.List;

import workers.ExistingPolicy;

public final class WorkContinuation {
    public final WorkManagerHost workManager;
    public final String name;
    public final ExistingPolicy policy;
    public final List requests;

    public WorkContinuation(WorkManagerHost workManager, String name, ExistingPolicy policy, List requests, int kind) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public final void enqueue() {
        workManager.enqueueUniqueWork(name, policy, requests);
    }
}
