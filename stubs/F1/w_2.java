// Stands in for WorkManager's WorkManagerImpl under a short name: a_3 the application context, b the configuration, c the database, e the schedulers.
package F1;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import work.JobConfig;

public class w_2 {
    public final Context a_3;
    public final JobConfig b;
    public final WorkDatabase c;
    public final List e;

    public w_2(Context context, JobConfig configuration, WorkDatabase database, List schedulers) {
        this.a_3 = context;
        this.b = configuration;
        this.c = database;
        this.e = schedulers;
    }
}
