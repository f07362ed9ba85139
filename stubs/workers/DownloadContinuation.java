// Stands in for WorkManager's NetworkType under the name workers.DownloadContinuation.
package workers;

public enum DownloadContinuation {
    NOT_REQUIRED,
    CONNECTED
}
