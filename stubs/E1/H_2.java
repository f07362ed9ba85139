// Stands in for WorkManager's WorkInfo.State under a short name (stored in the workspec table by ordinal).
package E1;

public enum H_2 {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
