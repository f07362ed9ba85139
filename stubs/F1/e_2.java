// Stands in for WorkManager's CancelWorkRunnable under a short name; kind 3 (the only one the code builds) cancels the work with the given id: it is marked cancelled, leaves the schedulers' queue and its run is stopped.
package F1;

import java.util.UUID;

import specs.SyncStep;

public final class e_2 implements Runnable {
    public final int kind;
    public final w_2 workManager;
    public final Object arg;

    public e_2(int kind, w_2 workManager, Object arg) {
        this.kind = kind;
        this.workManager = workManager;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new UnsupportedOperationException("CancelWorkRunnable kind " + kind);
        }
        String id = ((UUID) arg).toString();
        SyncStep spec = workManager.c.workSpecs.get(id);
        if (spec == null || spec.state == E1.H_2.SUCCEEDED || spec.state == E1.H_2.FAILED) {
            return;
        }
        spec.state = E1.H_2.CANCELLED;
        workManager.c.unscheduled.remove(spec);
        if (workManager instanceof workmanager.WorkManagerHost) {
            ((workmanager.WorkManagerHost) workManager).cancelRun(spec);
        }
    }
}
