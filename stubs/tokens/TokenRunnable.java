// Stands in for the runnable WorkManager's TimeLimiter posts for a StartToken (kind 1, the only one made here): it stops that run.
package tokens;

import android.app.job.JobParameters;

import app.work.DelayedRunnableScheduler;

public final class TokenRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final StartToken token;

    public TokenRunnable(int kind, Object owner, StartToken token) {
        this.kind = kind;
        this.owner = owner;
        this.token = token;
    }

    @Override
    public final void run() {
        ((DelayedRunnableScheduler) owner).workLauncher.stopWork(token, JobParameters.STOP_REASON_TIMEOUT);
    }
}
