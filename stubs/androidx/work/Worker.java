// Stands in for androidx.work.Worker: b is its doWork, run on a background thread when the work starts.
package androidx.work;

import android.content.Context;

import futures.Completer;
import futures.ObservableFuture;

public abstract class Worker extends ListenableWorker {
    public Worker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    public abstract Result b();

    @Override
    public ObservableFuture<Result> startWork() {
        ObservableFuture<Result> future = new ObservableFuture<>();
        Completer<Result> completer = new Completer<>(future);
        new Thread(() -> {
            try {
                completer.set(b());
            } catch (Throwable error) {
                completer.setException(error);
            }
        }, "WM-worker").start();
        return future;
    }
}
