// Stands in for WorkManager's SystemJobScheduler under a short name: schedules work specs as JobScheduler jobs for SystemJobService; e lists those jobs, c cancels one.
package H1;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.PersistableBundle;

import androidx.work.impl.Scheduler;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;

import specs.SyncStep;

import work.systemjob.SystemJobInfoConverter;

import workers.DownloadContinuation;
import workers.DownloadResult;
import workers.IdGenerator;

public final class c_2 implements Scheduler {
    public static final String j = DownloadResult.makeTag("SystemJobScheduler");
    public static final String EXTRA_WORK_SPEC_ID = "EXTRA_WORK_SPEC_ID";

    private final JobScheduler jobScheduler;
    private final SystemJobInfoConverter converter;
    private final IdGenerator idGenerator;

    public c_2(Context context, SystemJobInfoConverter converter, IdGenerator idGenerator) {
        // This stub takes the default JobScheduler, while WorkManager on API 34 and later
        // schedules in its own namespace, as H1.a_2.b does.
        this.jobScheduler = context.getSystemService(JobScheduler.class);
        this.converter = converter;
        this.idGenerator = idGenerator;
    }

    @Override
    public final void schedule(SyncStep... workSpecs) {
        for (SyncStep spec : workSpecs) {
            PersistableBundle extras = new PersistableBundle();
            extras.putString(EXTRA_WORK_SPEC_ID, spec.id);
            // Only network type and period reach the job here; WorkManager's converter also sets
            // charging, idle, storage, battery, backoff and initial delay.
            JobInfo.Builder builder = new JobInfo.Builder(idGenerator.nextJobSchedulerId(), converter.componentName)
                    .setExtras(extras);
            if (spec.j.b == DownloadContinuation.CONNECTED) {
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            }
            if (spec.periodic) {
                builder.setPeriodic(spec.intervalDuration, spec.flexDuration);
            }
            jobScheduler.schedule(builder.build());
        }
    }

    // The pending jobs that run SystemJobService.
    public static ArrayList e(Context context, JobScheduler jobScheduler) {
        ArrayList jobs = new ArrayList();
        String service = SystemJobService.class.getName();
        for (JobInfo job : jobScheduler.getAllPendingJobs()) {
            if (service.equals(job.getService().getClassName())) {
                jobs.add(job);
            }
        }
        return jobs;
    }

    public static void c(JobScheduler jobScheduler, int id) {
        jobScheduler.cancel(id);
    }
}
