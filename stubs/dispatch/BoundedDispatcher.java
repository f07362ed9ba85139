// Stands in for kotlinx.coroutines' LimitedDispatcher under the name dispatch.BoundedDispatcher: at most parallelism workers (kind-6 BackgroundTasks) run its queue on the wrapped dispatcher.
package dispatch;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.contentfilter.BackgroundTask;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unlike kotlinx.coroutines' LimitedDispatcher, it does not override limitedParallelism, so asking
 * it for an equal or larger limit wraps it in a further dispatcher instead of returning it.
 */
public final class BoundedDispatcher extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> runningWorkers =
            AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "running");

    private volatile int running;
    public final CoroutineDispatcher dispatcher;
    public final int parallelism;
    public final Object workerAllocationLock = new Object();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public BoundedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (queue) {
            queue.add(block);
        }
        synchronized (workerAllocationLock) {
            if (running >= parallelism) {
                return;
            }
            runningWorkers.incrementAndGet(this);
        }
        Runnable task = obtainTask();
        if (task == null) {
            synchronized (workerAllocationLock) {
                runningWorkers.decrementAndGet(this);
            }
            return;
        }
        dispatcher.dispatch(this, new BackgroundTask(6, this, task));
    }

    private Runnable obtainTask() {
        synchronized (queue) {
            return queue.poll();
        }
    }

    // The next queued task, or null after giving up this worker when the queue is empty.
    public final Runnable obtainTaskOrDeallocateWorker() {
        synchronized (workerAllocationLock) {
            Runnable next = obtainTask();
            if (next == null) {
                runningWorkers.decrementAndGet(this);
            }
            return next;
        }
    }
}
