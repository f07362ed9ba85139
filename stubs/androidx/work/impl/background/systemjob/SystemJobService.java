// Stands in for WorkManager's SystemJobService: a job that JobScheduler starts once its constraints hold starts the work spec named in its extras.
package androidx.work.impl.background.systemjob;

import android.app.job.JobParameters;
import android.app.job.JobService;

import tokens.StartToken;

import workmanager.WorkManagerHost;

public final class SystemJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        String id = params.getExtras().getString(H1.c_2.EXTRA_WORK_SPEC_ID);
        WorkManagerHost.getInstance(this).launcher.startWork(new StartToken(id));
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
