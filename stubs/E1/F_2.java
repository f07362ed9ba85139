// Stands in for WorkManager's OutOfQuotaPolicy under a short name (stored in the workspec table by ordinal).
package E1;

public enum F_2 {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    DROP_WORK_REQUEST
}
