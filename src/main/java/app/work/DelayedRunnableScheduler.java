/*
 * Keeps at most one delayed runnable per StartToken and posts it on the Handler held by the
 * AutofillHost. schedule builds a TokenRunnable, stores it in pendingRunnables under lock, then
 * posts it with delayMillis. cancel takes the entry out of the map under the same lock and only
 * then removes it from the Handler. The lock guards only the map, so the Handler calls run outside
 * it.
 */
package app.work;

import flow.handler.AutofillHost;

import launch.WorkStarter;

import tokens.StartToken;
import tokens.TokenRunnable;

import android.os.Handler;


import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedRunnableScheduler {
    public final AutofillHost runnableScheduler;
    public final WorkStarter workLauncher;
    public final long delayMillis;
    public final Object lock;
    public final LinkedHashMap pendingRunnables;

    public DelayedRunnableScheduler(AutofillHost runnableScheduler, WorkStarter workLauncher) {
        Intrinsics.checkNotNullParameter(runnableScheduler, "runnableScheduler");
        // The delay is fixed: 90 minutes is 5,400,000 ms.
        long delayMillis = TimeUnit.MINUTES.toMillis(90L);
        this.runnableScheduler = runnableScheduler;
        this.workLauncher = workLauncher;
        this.delayMillis = delayMillis;
        this.lock = new Object();
        this.pendingRunnables = new LinkedHashMap();
    }

    public final void cancel(StartToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Runnable runnable;
        synchronized (lock) {
            runnable = (Runnable) pendingRunnables.remove(token);
        }
        // Null means the token was never scheduled or was already cancelled, so the Handler is
        // left untouched.
        if (runnable != null) {
            ((Handler) runnableScheduler.handler).removeCallbacks(runnable);
        }
    }

    // Posts the token's runnable to run after delayMillis unless cancelled first.
    public final void schedule(StartToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        TokenRunnable tokenRunnable = new TokenRunnable(1, this, token);
        synchronized (lock) {
            Runnable runnable = (Runnable) pendingRunnables.put(token, tokenRunnable);
        }
        AutofillHost runnableScheduler = this.runnableScheduler;
        long delayMillis = this.delayMillis;
        ((Handler) runnableScheduler.handler).postDelayed(tokenRunnable, delayMillis);
    }
}
