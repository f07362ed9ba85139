/*
 * Captures a job configuration, an enabled flag and a ComponentName that points at
 * SystemJobService.
 */
package work.systemjob;

import work.JobConfig;
import workers.DownloadResult;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final String TAG = DownloadResult.makeTag("SystemJobInfoConverter");
    public final JobConfig config;
    public final ComponentName componentName;
    public final boolean enabled;

    public SystemJobInfoConverter(Context context, JobConfig config, boolean enabled) {
        this.config = config;
        // Building the component from the application context keeps this long-lived object from
        // holding on to an Activity or another short-lived context.
        Context appContext = context.getApplicationContext();
        this.componentName = new ComponentName(appContext, SystemJobService.class);
        this.enabled = enabled;
    }
}
