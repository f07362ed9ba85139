// Stands in for androidx.work.ListenableWorker: a worker made with the application context, started for a future of its result and stopped with a reason.
package androidx.work;

import android.content.Context;

import futures.ObservableFuture;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;
    private volatile int stopReason = -256;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public abstract ObservableFuture<Result> startWork();

    public final void stop(int reason) {
        stopReason = reason;
        onStopped();
    }

    public void onStopped() {
    }

    public static final class Result {
        private static final Result SUCCESS = new Result();

        private Result() {
        }

        public static Result success() {
            return SUCCESS;
        }
    }
}
