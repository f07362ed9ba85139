// Stands in for WorkManager's JobScheduler lookup under a short name: b gives the JobScheduler of WorkManager's job namespace (API 34 and later).
package H1;

import android.app.job.JobScheduler;
import android.content.Context;

public final class a_2 {
    public static JobScheduler b(Context context) {
        return context.getSystemService(JobScheduler.class).forNamespace("androidx.work.systemjobscheduler");
    }
}
