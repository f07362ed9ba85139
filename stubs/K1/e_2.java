// Stands in for the tag of WorkManager's constraint trackers under a short name.
package K1;

public final class e_2 {
    public static final String a = workers.DownloadResult.makeTag("ConstraintTracker");
}
