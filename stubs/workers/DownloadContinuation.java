// Stands in for WorkManager's NetworkType under the name workers.DownloadContinuation (the same type as E1.y_2).
package workers;

public enum DownloadContinuation implements E1.y_2 {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
