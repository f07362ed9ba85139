// Stands in for WorkManager's SerialExecutorImpl under the name serial.SerialTaskExecutor: each task, wrapped as a kind-4 BackgroundTask, schedules the next under lock.
package serial;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.contentfilter.BackgroundTask;

public final class SerialTaskExecutor implements Executor {
    public final Object lock = new Object();
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(new BackgroundTask(this, command, 4));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
