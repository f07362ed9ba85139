// Stands in for WorkManager's Constraints.NONE under the name work.WorkConstraints.
package work;

public final class WorkConstraints {
    public static final E1.e_2 NONE = new workers.Constraints(merging.InputMerger.DEFAULT,
            workers.DownloadContinuation.NOT_REQUIRED, false, false, false, false, -1L, -1L,
            java.util.Collections.emptySet());

    private WorkConstraints() {
    }
}
