/*
 * Holds one shared DownloadWorker, built once with a DownloadContinuation, as a static default.
 */
package ui.text;

import service.DownloadContinuation;
import service.DownloadWorker;

public abstract class FontStore {
    public static final DownloadWorker defaultLoader = new DownloadWorker(new DownloadContinuation());
}
