// Stands in for the tag of WorkManager's NetworkRequestConstraintController under a short name.
package I1;

public final class n_2 {
    public static final String a = workers.DownloadResult.makeTag("NetworkRequestConstraintController");
}
