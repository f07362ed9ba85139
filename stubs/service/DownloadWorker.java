// Stands in for the font loader of Compose's text library that ui.text.FontStore keeps as its shared default
// (known only by that use, under the name service.DownloadWorker): it holds the DownloadContinuation it is built with.
package service;

public final class DownloadWorker {
    public final DownloadContinuation source;

    public DownloadWorker(DownloadContinuation source) {
        this.source = source;
    }
}
