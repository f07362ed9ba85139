// Stands in for WorkManager's Logger under a short name (the same type as workers.DownloadResult): d() is the shared logger, a(tag, message) its debug.
package E1;

import android.util.Log;

public class x_2 {
    public static x_2 d() {
        return workers.DownloadResult.get();
    }

    public final void a(String tag, String message) {
        debug(tag, message);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }
}
