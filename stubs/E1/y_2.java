// Stands in for WorkManager's NetworkType under a short name; workers.DownloadContinuation holds its values.
package E1;

public interface y_2 {
}
