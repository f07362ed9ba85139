// Stands in for WorkManager's Logger under the name work.WorkLogger (the same type as workers.DownloadResult and E1.x_2).
package work;

public final class WorkLogger extends workers.DownloadResult {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }
}
