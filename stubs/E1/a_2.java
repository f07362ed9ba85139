// Stands in for WorkManager's BackoffPolicy under the name E1.a_2.
package E1;

public enum a_2 {
    EXPONENTIAL,
    LINEAR
}
