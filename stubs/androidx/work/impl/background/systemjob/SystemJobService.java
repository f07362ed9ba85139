// Stands in for WorkManager's SystemJobService: a job started by JobScheduler asks the work manager to run the work named in its extras now.
package androidx.work.impl.background.systemjob;

import android.app.job.JobParameters;
import android.app.job.JobService;

import workmanager.WorkManagerHost;

public final class SystemJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        WorkManagerHost.getInstance(this).runNow(params.getExtras().getString(WorkManagerHost.EXTRA_WORK_NAME));
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
