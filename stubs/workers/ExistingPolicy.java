// Stands in for WorkManager's ExistingPeriodicWorkPolicy under the name workers.ExistingPolicy.
package workers;

public enum ExistingPolicy {
    KEEP
}
