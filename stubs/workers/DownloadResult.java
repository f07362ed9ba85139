// Stands in for WorkManager's Logger under the name workers.DownloadResult: get() is the shared logger, makeTag its tag prefixing.
package workers;

import android.util.Log;

public class DownloadResult {
    private static final DownloadResult INSTANCE = new DownloadResult();

    public static DownloadResult get() {
        return INSTANCE;
    }

    // Tags get the "WM-" prefix and are cut to the 23 characters Log accepts.
    public static String makeTag(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() <= 23 ? prefixed : prefixed.substring(0, 23);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }
}
