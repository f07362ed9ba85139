/*
 * Owns one failover controller, its NativeEngine and the job that drives it, and remembers the
 * tag, plan JSON and group key last applied. GroupSwitchAction reads and writes these fields to
 * decide whether to reuse the controller. close tears everything down, and a later switch rebuilds
 * from scratch.
 */
package app.failover;

import app.plan.NativeEngine;

import handler.EngineContext;

import app.ui.screen.MultiCaseLambda;

import store.GroupStoreFactory;

import app.update.UpdateCallbacks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import r3.B_2;
import kotlinx.coroutines.Job;

public final class FailoverSession {
    public final EngineContext context;
    public final GroupStoreFactory store;
    public final MultiCaseLambda planResolver;
    public final UpdateCallbacks logger;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Current controller; null after close or before the first successful switch.
     */
    public FailoverController session;
    public NativeEngine engine;
    /**
     * Tick job started by GroupSwitchAction; null after close.
     */
    public Job switchJob;
    /**
     * activeTag, activeUrl and activeGroupKey are compared by GroupSwitchAction against incoming
     * values, and all three are cleared by close.
     */
    public String activeTag;
    public String activeUrl;
    public String activeGroupKey;

    public FailoverSession(EngineContext context, GroupStoreFactory store, MultiCaseLambda planResolver, kotlinx.coroutines.CoroutineDispatcher dispatcher, UpdateCallbacks logger) {
        this.context = context;
        this.store = store;
        this.planResolver = planResolver;
        this.logger = logger;
        this.scope = B_2.b(i3.a_2.Z(B_2.d(), dispatcher));
    }

    /**
     * Logs one failover round as the controller reports it.
     */
    public final void trace(FailoverTrace trace) {
        logger.invoke("[failover] " + trace);
    }

    /// 停调度、清空控制器状态并释放引擎。
    public static final void close(FailoverSession session) {
        // The job is ended first so no tick runs against a controller that is being cleared.
        Job job = session.switchJob;
        if (job != null) {
            job.cancel(null);
        }

        session.switchJob = null;
        FailoverController controller = session.session;
        if (controller != null) {
        }
        if (controller != null) {
            // Plans are replaced with R2.w_2.e, and generation and timer versions move forward
            // together, as in GroupSwitchAction's kernel swap.
            controller.plans = R2.w_2.e;
            controller.generation += 1L;
            TimerState timer = controller.timer;
            timer.syncedVersion = timer.version += 1L;
            timer.resetCount += 1L;
            timer.detail = "";
            timer.detailAt = 0L;
        }

        session.session = null;
        session.activeTag = null;
        session.activeUrl = null;
        session.activeGroupKey = null;
        NativeEngine engine = session.engine;
        if (engine != null) {
            // An engine must be AutoCloseable or an ExecutorService; anything else throws
            // IllegalArgumentException before engine is set to null.
            if (engine instanceof AutoCloseable) {
                engine.close();
            } else {
                if (!((Object) engine instanceof ExecutorService)) {
                    throw new IllegalArgumentException();
                }

                ExecutorService service = (ExecutorService) (Object) engine;
                // The shared common pool is never shut down here.
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;

                        // Waits in one-day slices until the service has terminated. The first
                        // interrupt switches to shutdownNow, and the interrupt flag is set again
                        // after the loop so callers still see it.
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }

                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        }

        // Clearing engine makes the next switch create a new NativeEngine.
        session.engine = null;
    }
}
