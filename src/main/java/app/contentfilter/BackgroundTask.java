/*
 * Runnable that dispatches on kind to one of seven jobs. These are: finishing an HTTP call for a
 * suspended coroutine, waiting on a future and relaying its outcome, scheduling a work spec,
 * tracking a work spec's constraints, running a task on a serial executor, resuming a continuation
 * on a dispatcher, or acting as a worker loop for a bounded dispatcher. run casts source and
 * payload to the types each kind expects without checking them. Only the worker loop changes
 * payload after construction.
 */
package app.contentfilter;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import constraints.HttpResult;
import coroutines.ExceptionHandlers;
import kotlinx.coroutines.Job;
import coroutines.ResumableContinuation;
import delayed.PendingWorkTracker;
import dispatch.BoundedDispatcher;
import foreground.ForegroundWorkDispatcher;
import futures.ObservableFuture;
import http.BodySource;
import http.HeaderList;
import http.RawResponse;
import httpcall.HttpCall;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import serial.SerialTaskExecutor;
import work.WorkConstraints;
import work.WorkLogger;
import workimpl.WorkProcessor;
import workimpl.WorkerRunner;
import workspec.FetchBackgroundContinuation;

/** A runnable that performs one of several background jobs, selected by {@link #kind}. */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object source;
    /**
     * Not final because the default kind's worker loop replaces it with each next task.
     */
    public Object payload;

    public BackgroundTask(int kind, Object source, Object payload) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    /**
     * Argument order differs from the other constructor: the first argument goes to payload and
     * the Runnable to source. Kind 4 expects this layout, with the SerialTaskExecutor as the first
     * argument.
     */
    public BackgroundTask(Object runnable, Runnable deferred, int kind) {
        this.kind = kind;
        this.payload = runnable;
        this.source = deferred;
    }

    /** Runs the task, then lets the serial executor schedule the next one, also when the task throws. */
    private final void runAndUnlock() {
        try {
            ((Runnable)this.source).run();
        } finally {
            SerialTaskExecutor executor = (SerialTaskExecutor)this.payload;
            synchronized (executor.lock) {
                executor.scheduleNext();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
            {
                ResumableContinuation continuation = (ResumableContinuation) this.source;
                Throwable failure;

                // The labelled block sends every failure (executing the call, converting the
                // response, closing it or resuming) to the single failure resume after the block.
                attempt: {
                    RawResponse response;
                    try {
                        // Blocks this thread for the whole call; HttpClient posts kind 0 to its
                        // executor, so this is not the coroutine's thread.
                        response = ((HttpCall)this.payload).execute();
                    } catch (Throwable e) {
                        failure = e;
                        break attempt;
                    }

                    HttpResponse result;
                    try {
                        int code = response.code;
                        BodySource body = response.body;
                        byte[] bytes = body != null ? body.bytes() : new byte[0];
                        HeaderList headers = response.headers;
                        // Uses the size of headers if it is a Collection and 10 otherwise, then
                        // raises the capacity to at least 16. Example: 10 headers give mapCapacity
                        // 14, which is raised to 16; 30 headers give 41.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(headers, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        LinkedHashMap map = new LinkedHashMap(capacity);
                        Iterator iterator = headers.iterator();
                        while (iterator.hasNext()) {
                            Pair header = (Pair) iterator.next();
                            map.put((String) header.getFirst(), (String) header.getSecond());
                        }
                        result = new HttpResponse(code, bytes, map);
                    } catch (Throwable e) {
                        // Close the response while keeping the original failure.
                        try {
                            // closeFinally closes the response and attaches any close failure to e
                            // as suppressed, so rethrowing e keeps the conversion error as the
                            // reported cause.
                            CloseableKt.closeFinally(response, e);
                            throw e;
                        } catch (Throwable rethrown) {
                            failure = rethrown;
                            break attempt;
                        }
                    }

                    try {
                        // The response is closed before resuming. The isActive check skips
                        // resuming a coroutine that was cancelled meanwhile; its cancellation
                        // handler, an ActionCallback of kind 0, has already cancelled the call.
                        response.close();
                        if (continuation.isActive()) {
                            continuation.resumeWith(result);
                        }
                        return;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }

                if (continuation.isActive()) {
                    continuation.resumeWith(ResultKt.createFailure(failure));
                }

                return;
            }

        case 1:
            {
                ResumableContinuation continuation = (ResumableContinuation) this.source;
                Future future = (ObservableFuture)this.payload;
                // A future cancelled before the wait cancels the continuation without a cause. A
                // cancellation that happens during get is not an ExecutionException, so it reaches
                // the generic catch and is rethrown.
                if (!future.isCancelled()) {
                    boolean interrupted = false;
                    Throwable failure;

                    // Waits without giving up on interrupts: each interrupt is remembered and get
                    // is retried, and the thread's interrupt flag is set again before leaving by
                    // any path.
                    while (true) {
                        Object value;
                        try {
                            value = future.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (ExecutionException e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            failure = e;
                            break;
                        } catch (Throwable e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }

                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }

                        continuation.resumeWith(value);
                        return;
                    }

                    // ExecutionException wraps the task's own failure, so the continuation fails
                    // with the unwrapped cause; checkNotNull throws if there is none.
                    Throwable cause = failure.getCause();
                    Intrinsics.checkNotNull(cause);
                    continuation.resumeWith(ResultKt.createFailure(cause));
                    return;
                }

                continuation.cancel((Throwable)null);
                return;
            }

        case 2:
            WorkLogger.get().debug(PendingWorkTracker.TAG, "Scheduling work " + ((FetchBackgroundContinuation)this.payload).id);
            ((PendingWorkTracker)this.source).launcher.schedule((FetchBackgroundContinuation)this.payload);
            return;

        case 3:
            {
                WorkProcessor processor = ((ForegroundWorkDispatcher)this.source).workManager.processor;
                String workSpecId = (String)this.payload;
                FetchBackgroundContinuation workSpec;
                // The runner lookup happens under processor.lock, which is released before the
                // dispatcher lock is taken, so this task never holds the two locks together. A
                // missing runner leaves workSpec null, and the task does nothing.
                synchronized (processor.lock) {
                    WorkerRunner runner = processor.getRunner(workSpecId);
                    if (runner != null) {
                        workSpec = runner.workSpec;
                    } else {
                        workSpec = null;
                    }
                }

                if (workSpec != null && !Intrinsics.areEqual(WorkConstraints.NONE, workSpec.constraints)) {
                    // Specs whose constraints equal WorkConstraints.NONE are skipped. Both maps
                    // use the same generational id key and are written under the dispatcher lock,
                    // so a spec and its listening job are added together.
                    synchronized (((ForegroundWorkDispatcher)this.source).lock) {
                        ((ForegroundWorkDispatcher)this.source).trackedWorkSpecs.put(CursorUtils.generationalId(workSpec), workSpec);
                        ForegroundWorkDispatcher dispatcher = (ForegroundWorkDispatcher)this.source;
                        Job job = HttpResult.listen(dispatcher.constraintsTracker, workSpec, dispatcher.taskExecutor.coroutineDispatcher, dispatcher);
                        ((ForegroundWorkDispatcher)this.source).trackedJobs.put(CursorUtils.generationalId(workSpec), job);
                    }
                }

                return;
            }

        case 4:
            this.runAndUnlock();
            return;

        case 5:
            ((ResumableContinuation)this.source).resumeUndispatched((CoroutineDispatcher)this.payload, Unit.INSTANCE);
            return;

        default:
            try {
                int runCount = 0;

                // An exception from a task goes to the coroutine exception handler, so one failing
                // task does not stop the worker.
                while (true) {
                    try {
                        ((Runnable)this.payload).run();
                    } catch (Throwable e) {
                        ExceptionHandlers.handleException(EmptyCoroutineContext.INSTANCE, e);
                    }

                    // A null result ends the loop and the worker returns.
                    Runnable next = ((BoundedDispatcher)this.source).obtainTaskOrDeallocateWorker();
                    if (next == null) {
                        return;
                    }

                    // payload is set to next before the check, so a re-dispatched task resumes
                    // with that runnable. runCount is never reset: from the 16th task on, every
                    // iteration asks whether to re-dispatch, and when dispatch is needed this same
                    // object is re-posted and the loop returns.
                    this.payload = next;
                    // After 16 tasks, hand the worker back to the dispatcher if it wants to dispatch.
                    if (++runCount >= 16) {
                        BoundedDispatcher dispatcher = (BoundedDispatcher)this.source;
                        if (DispatchedContinuationKt.safeIsDispatchNeeded(dispatcher.dispatcher, dispatcher)) {
                            DispatchedContinuationKt.safeDispatch(dispatcher.dispatcher, dispatcher, this);
                            return;
                        }
                    }
                }
            } catch (Throwable e) {
                // Reached only by failures outside the task call itself, for example from
                // obtainTaskOrDeallocateWorker or from dispatching. The running-worker count is
                // decremented under workerAllocationLock before the failure is rethrown.
                BoundedDispatcher dispatcher = (BoundedDispatcher)this.source;
                synchronized (dispatcher.workerAllocationLock) {
                    BoundedDispatcher.runningWorkers.decrementAndGet(dispatcher);
                }
                throw e;
            }
        }
    }
}
