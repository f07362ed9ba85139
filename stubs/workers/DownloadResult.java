// Stands in for WorkManager's Logger under the name workers.DownloadResult (the same type as E1.x_2): get() is the shared logger, makeTag its tag prefixing.
package workers;

public class DownloadResult extends E1.x_2 {
    private static final DownloadResult INSTANCE = new DownloadResult();

    public static DownloadResult get() {
        return INSTANCE;
    }

    // Tags get the "WM-" prefix and are cut to the 23 characters Log accepts.
    public static String makeTag(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() <= 23 ? prefixed : prefixed.substring(0, 23);
    }
}
