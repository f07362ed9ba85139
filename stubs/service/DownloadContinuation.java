// Stands in for the part that ui.text.FontStore's default loader (service.DownloadWorker) is built with, known only by that use.
package service;

public final class DownloadContinuation {
}
