// Stands in for WorkManager's EnqueueUtils under a short name: b checks the limit on work with content-URI triggers.
package N1;

import androidx.work.impl.WorkDatabase;

import specs.SyncStep;

import workers.DownloadRequest;

import work.JobConfig;

public final class f_2 {
    private static final int CONTENT_URI_TRIGGER_WORKERS_LIMIT = 8;

    /**
     * Unlike WorkManager, this ignores the configuration's limit and checks even when the new work
     * has no triggers.
     */
    public static void b(WorkDatabase database, JobConfig configuration, F1.p_2 continuation) {
        int count = 0;
        for (SyncStep spec : database.workSpecs.values()) {
            if (hasTriggers(spec)) {
                count++;
            }
        }
        for (Object request : continuation.d) {
            if (hasTriggers(((DownloadRequest) request).workSpec)) {
                count++;
            }
        }
        if (count > CONTENT_URI_TRIGGER_WORKERS_LIMIT) {
            throw new IllegalArgumentException("Too many workers with contentUriTriggers are enqueued: " + count);
        }
    }

    private static boolean hasTriggers(SyncStep spec) {
        return spec.j.i != null && !spec.j.i.isEmpty();
    }
}
