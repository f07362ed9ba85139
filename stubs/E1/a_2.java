// Stands in for WorkManager's BackoffPolicy under a short name (stored in the workspec table by ordinal).
package E1;

public enum a_2 {
    EXPONENTIAL,
    LINEAR
}
