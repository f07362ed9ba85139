// Stands in for WorkManager (WorkManagerImpl, the same type as F1.w_2) under the name workmanager.WorkManagerHost: stored work runs when its constraints hold, periodic work again after each interval, and any work when a run asks for it now.
package workmanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;

import app.mainthread.MainThreadDispatcher;
import app.work.DelayedRunnableScheduler;
import app.work.DelayedWorkTracker;
import app.work.WorkLauncher;

import flow.handler.AutofillHost;

import futures.ObservableFuture;

import specs.SyncStep;

import tokens.StartToken;

import work.JobConfig;
import work.systemjob.SystemJobInfoConverter;

import workers.DownloadContinuation;
import workers.DownloadResult;
import workers.IdGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class WorkManagerHost extends F1.w_2 {
    private static final String TAG = DownloadResult.makeTag("WorkManagerHost");
    private static WorkManagerHost instance;

    public final MainThreadDispatcher taskExecutor;
    public final AutofillHost runnableScheduler;
    public final WorkLauncher launcher;
    public final DelayedRunnableScheduler timeLimiter;
    public final DelayedWorkTracker delayedWork;
    // running spec id -> its token; token -> its worker
    private final HashMap<String, StartToken> runningTokens = new HashMap<>();
    private final HashMap<StartToken, ListenableWorker> runningWorkers = new HashMap<>();

    private WorkManagerHost(Context context) {
        super(context, new JobConfig(), new WorkDatabase(), new ArrayList());
        this.taskExecutor = new MainThreadDispatcher(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "WM-task");
            thread.setDaemon(true);
            return thread;
        }));
        this.runnableScheduler = new AutofillHost(new Handler(Looper.getMainLooper()));
        this.launcher = new WorkLauncher(this);
        this.timeLimiter = new DelayedRunnableScheduler(runnableScheduler, launcher);
        this.delayedWork = new DelayedWorkTracker(launcher, runnableScheduler, new IdGenerator());
        e.add(launcher);
        e.add(new H1.c_2(context, new SystemJobInfoConverter(context, b, true), delayedWork.idGenerator));
    }

    // One work manager per application: a new application (a new process) gets a new one.
    public static synchronized WorkManagerHost getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.a_3 != appContext) {
            instance = new WorkManagerHost(appContext);
        }
        return instance;
    }

    // The specs stored under a unique name.
    public final List<SyncStep> getWorkSpecs(String name) {
        c.b();
        try {
            List<SyncStep> stored = c.uniqueWork.get(name);
            return stored == null ? new ArrayList<>() : new ArrayList<>(stored);
        } finally {
            c.l();
        }
    }

    // A run asks for the work stored under the name to run now: its pending periodic run is
    // dropped and it starts if its constraints hold.
    public final void runNow(String name) {
        for (SyncStep spec : getWorkSpecs(name)) {
            Runnable pending;
            synchronized (delayedWork.pendingWork) {
                pending = (Runnable) delayedWork.pendingWork.remove(spec.id);
            }
            if (pending != null) {
                ((Handler) runnableScheduler.handler).removeCallbacks(pending);
            }
            startIfConstraintsHold(spec);
        }
    }

    // The greedy scheduling: each spec starts now if its constraints hold.
    public final void schedule(SyncStep... workSpecs) {
        for (SyncStep spec : workSpecs) {
            startIfConstraintsHold(spec);
        }
    }

    private boolean constraintsHold(SyncStep spec) {
        if (spec.j.b == DownloadContinuation.CONNECTED) {
            NetworkInfo network = a_3.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            return network != null && network.isConnected();
        }
        return true;
    }

    private void startIfConstraintsHold(SyncStep spec) {
        if (constraintsHold(spec)) {
            launcher.startWork(new StartToken(spec.id));
        } else {
            DownloadResult.get().debug(TAG, "Constraints not met for " + spec.id);
        }
    }

    // Runs on the serial task executor. A spec that is already running is not started twice.
    public final void startWork(StartToken token) {
        SyncStep spec;
        c.b();
        try {
            spec = c.workSpecs.get(token.id);
        } finally {
            c.l();
        }
        if (spec == null || spec.state == E1.H_2.CANCELLED || runningTokens.containsKey(token.id)) {
            return;
        }
        ListenableWorker worker;
        try {
            worker = (ListenableWorker) Class.forName(spec.workerClassName)
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(a_3, new WorkerParameters(UUID.fromString(spec.id)));
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Could not create worker " + spec.workerClassName, e);
            return;
        }
        runningTokens.put(token.id, token);
        runningWorkers.put(token, worker);
        timeLimiter.schedule(token);
        ObservableFuture<ListenableWorker.Result> future = worker.startWork();
        future.addListener(() -> finished(token, spec), taskExecutor.executor);
    }

    // Runs on the serial task executor.
    public final void stopWork(StartToken token, int reason) {
        ListenableWorker worker = runningWorkers.remove(token);
        if (worker != null) {
            worker.stop(reason);
        }
    }

    // A cancelled spec: its pending periodic run is dropped and its running worker is stopped
    // (reason 1, cancelled by the app) on the serial task executor.
    public final void cancelRun(SyncStep spec) {
        Runnable pending;
        synchronized (delayedWork.pendingWork) {
            pending = (Runnable) delayedWork.pendingWork.remove(spec.id);
        }
        if (pending != null) {
            ((Handler) runnableScheduler.handler).removeCallbacks(pending);
        }
        taskExecutor.executor.execute(() -> {
            StartToken token = runningTokens.get(spec.id);
            if (token != null) {
                stopWork(token, 1);
            }
        });
    }

    // Runs on the serial task executor. Periodic work runs again after its interval.
    private void finished(StartToken token, SyncStep spec) {
        timeLimiter.cancel(token);
        runningWorkers.remove(token);
        runningTokens.remove(token.id);
        if (!spec.periodic || spec.state == E1.H_2.CANCELLED) {
            return;
        }
        Runnable next = new Runnable() {
            @Override
            public void run() {
                synchronized (delayedWork.pendingWork) {
                    delayedWork.pendingWork.remove(spec.id);
                }
                delayedWork.launcher.schedule(spec);
            }
        };
        synchronized (delayedWork.pendingWork) {
            delayedWork.pendingWork.put(spec.id, next);
        }
        ((Handler) runnableScheduler.handler).postDelayed(next, spec.intervalDuration);
    }
}
