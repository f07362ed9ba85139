// Stands in for WorkManager's IdGenerator: hands out the JobScheduler job ids.
package workers;

public final class IdGenerator {
    private int next;

    public synchronized int nextJobSchedulerId() {
        return next++;
    }
}
