// Stands in for WorkManager (WorkManagerImpl) under the name workmanager.WorkManagerHost: stores unique work, runs its worker when its constraints hold, again after each interval, and when a run asks for it now.
package workmanager;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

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
import workers.DownloadRequest;
import workers.DownloadResult;
import workers.ExistingPolicy;
import workers.IdGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class WorkManagerHost {
    public static final String EXTRA_WORK_NAME = "EXTRA_WORK_NAME";
    private static final String TAG = DownloadResult.makeTag("WorkManagerHost");
    private static WorkManagerHost instance;

    public final Context context;
    public final MainThreadDispatcher taskExecutor;
    public final AutofillHost runnableScheduler;
    public final WorkLauncher launcher;
    public final DelayedRunnableScheduler timeLimiter;
    public final DelayedWorkTracker delayedWork;
    public final SystemJobInfoConverter jobInfoConverter;
    // unique name -> the specs stored under it; spec id -> spec; running spec id -> token and worker
    private final LinkedHashMap<String, List<SyncStep>> uniqueWork = new LinkedHashMap<>();
    private final HashMap<String, SyncStep> specs = new HashMap<>();
    private final HashMap<String, StartToken> runningTokens = new HashMap<>();
    private final HashMap<StartToken, ListenableWorker> runningWorkers = new HashMap<>();

    private WorkManagerHost(Context context) {
        this.context = context;
        this.taskExecutor = new MainThreadDispatcher(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "WM-task");
            thread.setDaemon(true);
            return thread;
        }));
        this.runnableScheduler = new AutofillHost(new Handler(Looper.getMainLooper()));
        this.launcher = new WorkLauncher(this);
        this.timeLimiter = new DelayedRunnableScheduler(runnableScheduler, launcher);
        this.delayedWork = new DelayedWorkTracker(launcher, runnableScheduler, new IdGenerator());
        this.jobInfoConverter = new SystemJobInfoConverter(context, new JobConfig(), true);
    }

    // One work manager per application: a new application (a new process) gets a new one.
    public static synchronized WorkManagerHost getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new WorkManagerHost(appContext);
        }
        return instance;
    }

    // KEEP leaves work already stored under the name as it is; otherwise the requests replace it,
    // JobScheduler gets a job for them, and each starts at once if its constraints hold.
    public final void enqueueUniqueWork(String name, ExistingPolicy policy, List requests) {
        ArrayList<SyncStep> stored = new ArrayList<>();
        synchronized (this) {
            if (policy == ExistingPolicy.KEEP && uniqueWork.containsKey(name)) {
                return;
            }
            for (Object request : requests) {
                SyncStep spec = ((DownloadRequest) request).workSpec;
                stored.add(spec);
                specs.put(spec.id, spec);
            }
            uniqueWork.put(name, stored);
        }
        for (SyncStep spec : stored) {
            scheduleJob(name, spec);
            startIfConstraintsHold(spec);
        }
    }

    // The specs stored under a unique name.
    public final synchronized List<SyncStep> getWorkSpecs(String name) {
        List<SyncStep> stored = uniqueWork.get(name);
        return stored == null ? new ArrayList<>() : new ArrayList<>(stored);
    }

    // A run asks for the work stored under the name to run now: its pending periodic run is
    // dropped and it starts if its constraints hold.
    public final void runNow(String name) {
        for (SyncStep spec : getWorkSpecs(name)) {
            Runnable pending;
            synchronized (this) {
                pending = (Runnable) delayedWork.pendingWork.remove(spec.id);
            }
            if (pending != null) {
                ((Handler) runnableScheduler.handler).removeCallbacks(pending);
            }
            startIfConstraintsHold(spec);
        }
    }

    private void scheduleJob(String name, SyncStep spec) {
        PersistableBundle extras = new PersistableBundle();
        extras.putString(EXTRA_WORK_NAME, name);
        JobInfo.Builder builder = new JobInfo.Builder(delayedWork.idGenerator.nextJobSchedulerId(), jobInfoConverter.componentName)
                .setExtras(extras);
        if (spec.j.b == DownloadContinuation.CONNECTED) {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        }
        if (spec.periodic) {
            builder.setPeriodic(spec.intervalDuration, spec.flexDuration);
        }
        context.getSystemService(JobScheduler.class).schedule(builder.build());
    }

    private boolean constraintsHold(SyncStep spec) {
        if (spec.j.b == DownloadContinuation.CONNECTED) {
            NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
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
        synchronized (this) {
            spec = specs.get(token.id);
            if (spec == null || runningTokens.containsKey(token.id)) {
                return;
            }
            runningTokens.put(token.id, token);
        }
        ListenableWorker worker;
        try {
            worker = (ListenableWorker) Class.forName(spec.workerClassName)
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(UUID.fromString(spec.id)));
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Could not create worker " + spec.workerClassName, e);
            synchronized (this) {
                runningTokens.remove(token.id);
            }
            return;
        }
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

    // Periodic work that is still stored runs again after its interval.
    private void finished(StartToken token, SyncStep spec) {
        timeLimiter.cancel(token);
        runningWorkers.remove(token);
        synchronized (this) {
            runningTokens.remove(token.id);
            if (!spec.periodic || !specs.containsKey(spec.id)) {
                return;
            }
        }
        Runnable next = new Runnable() {
            @Override
            public void run() {
                synchronized (WorkManagerHost.this) {
                    delayedWork.pendingWork.remove(spec.id);
                }
                startIfConstraintsHold(spec);
            }
        };
        synchronized (this) {
            delayedWork.pendingWork.put(spec.id, next);
        }
        ((Handler) runnableScheduler.handler).postDelayed(next, spec.intervalDuration);
    }
}
