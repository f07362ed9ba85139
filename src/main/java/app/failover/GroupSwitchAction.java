/*
 * Applies a group's failover plan list to a FailoverSession. It parses planJson as a JSON array.
 * An empty list closes the session. The same list on a live controller only swaps the kernel and
 * resets timers. Anything else builds or updates a controller, applies the topology and makes sure
 * a tick job is running. Any exception during setup is logged and closes the session, so a
 * half-built controller never stays active.
 */
package app.failover;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.plan.JsPlanBridge;
import app.plan.NativeEngine;

import handler.EngineContext;

import app.shared.model.NetworkRules;

import app.ui.screen.MultiCaseLambda;

import app.update.UpdateCallbacks;

import r3.B_2;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

/// 绑定拓扑:解析 plan 数组;拓扑未变只换组内核并重置计时,否则重建控制器并启动调度。
public final class GroupSwitchAction extends W2.i_2 implements f3.e_2 {
    public Object scope;
    public final FailoverSession owner;
    public final String groupName;
    public final String fromTag;
    public final String planJson;
    public final String toTag;

    public GroupSwitchAction(FailoverSession owner, String groupName, String fromTag, String planJson, String toTag, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.groupName = groupName;
        this.fromTag = fromTag;
        this.planJson = planJson;
        this.toTag = toTag;
    }

    /**
     * Entry point with scope and completion: j makes a fresh copy bound to the scope, and l runs
     * it at once with the unit value.
     */
    @Override
    public final Object e(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        GroupSwitchAction action = (GroupSwitchAction) j((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.l(unit);
        return unit;
    }

    /**
     * Copies every constructor argument into a new instance, so each run gets its own scope field.
     */
    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation completion, Object scope) {
        GroupSwitchAction action = new GroupSwitchAction(owner, groupName, fromTag, planJson, toTag, completion);
        action.scope = scope;
        return action;
    }

    @Override
    public final Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        String planJson = this.planJson;
        Object parsed;
        try {
            kotlinx.serialization.json.JsonElement element = NetworkRules.lazyDefaults.parseToJsonElement(planJson);
            if (element instanceof kotlinx.serialization.json.JsonArray) {
                parsed = (kotlinx.serialization.json.JsonArray) element;
            } else {
                parsed = null;
            }
        } catch (Throwable e) {
            parsed = kotlin.ResultKt.createFailure(e);
        }
        List nodes = (List) (parsed instanceof kotlin.Result.Failure ? null : parsed);
        if (nodes == null) {
            nodes = R2.v_2.e;
        }
        boolean empty = nodes.isEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FailoverSession owner = this.owner;
        // With no nodes there is nothing to watch, so all failover state and the engine are
        // released.
        if (empty) {
            FailoverSession.close(owner);
            return unit;
        }

        String groupName = this.groupName;
        String fromTag = this.fromTag;
        // The key joins both names with a bar, for example group "g" and fromTag "t" give "g|t";
        // it tells whether the kernel must be swapped.
        String key = groupName + "|" + fromTag;
        FailoverController controller = owner.session;
        MultiCaseLambda planResolver = owner.planResolver;
        UpdateCallbacks logger = owner.logger;
        String toTag = this.toTag;
        Job job;
        // 目标组变了或调度已停,不复用现有控制器
        if (controller == null || !Intrinsics.areEqual(owner.activeTag, toTag) || (job = owner.switchJob) == null || !job.isActive()) {
            controller = null;
        }
        if (controller != null && Intrinsics.areEqual(owner.activeUrl, planJson)) {
            if (!Intrinsics.areEqual(owner.activeGroupKey, key)) {
                // getClass throws a NullPointerException if the current kernel is null, before it
                // is replaced.
                controller.kernel.getClass();
                controller.kernel = (DownloadContinuation) planResolver.e(groupName, fromTag);
                // Raising generation and setting both timer versions to the same new value (for
                // example 4 becomes 5 in both) restarts timing for the new kernel, and zeroing
                // each entry's elapsedMs clears the old per-plan time.
                controller.generation += 1L;
                TimerState timer = controller.timer;
                timer.syncedVersion = timer.version += 1L;
                timer.resetCount += 1L;
                timer.detail = "";
                timer.detailAt = 0L;
                Iterator iterator = ((Map) controller.plans).values().iterator();
                while (iterator.hasNext()) {
                    ((PlanEntry) iterator.next()).elapsedMs = 0L;
                }
                owner.activeGroupKey = key;
            }
        } else {
            // The kernel is resolved before the controller is built, so a new controller and a
            // reused one both get the same fresh kernel.
            DownloadContinuation kernel = (DownloadContinuation) planResolver.e(groupName, fromTag);
            Exception failure;
            failed: {
                if (controller == null) {
                    try {
                        NativeEngine engine = owner.engine;
                        JsPlanBridge bridge;
                        // An existing engine is reused. A new NativeEngine is created and kept on
                        // the session only when none exists, and close sets it back to null.
                        if (engine != null) {
                            bridge = new JsPlanBridge(engine);
                        } else {
                            EngineContext context = owner.context;
                            NativeEngine created = owner.engine = new NativeEngine(context);
                            bridge = new JsPlanBridge(created);
                        }
                        GroupStore store = (GroupStore) owner.store.storeFor(toTag);
                        // The trace callback points at FailoverSession.trace so the controller can
                        // report each FailoverTrace.
                        EngineContext trace = new EngineContext(1, owner, FailoverSession.class, "trace",
                                "trace(Lcom/norletor/app/shared/failover/FailoverTrace;)V", 0, 0, 19);
                        controller = new FailoverController(bridge, kernel, store, logger, trace);
                        owner.session = controller;
                        owner.activeTag = toTag;
                        // A tick job left from the previous controller must stop so a new one is
                        // launched for this controller below.
                        Job staleJob = owner.switchJob;
                        if (staleJob != null) {
                            staleJob.cancel(null);
                            owner.switchJob = null;
                        }
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    DownloadContinuation previous = controller.kernel;
                    if (previous != kernel) {
                        previous.getClass();
                    }
                    // The kernel has to be set before applyTopology runs.
                    controller.kernel = kernel;
                    controller.applyTopology(new kotlinx.serialization.json.JsonArray(nodes));
                    // A topology that yields no plans is treated like an empty list and closes the
                    // session.
                    if (((Map) controller.plans).isEmpty()) {
                        FailoverSession.close(owner);
                        return unit;
                    }
                    // activeUrl and activeGroupKey are recorded only after a successful apply, so
                    // the next call's reuse check matches only a setup that worked.
                    owner.activeUrl = planJson;
                    owner.activeGroupKey = key;
                    Job switchJob = owner.switchJob;
                    // A new TickLauncher is launched only when no switchJob exists or its isActive() is
                    // false, so repeated calls do not start a second loop.
                    if (switchJob == null || !switchJob.isActive()) {
                        owner.switchJob = B_2.x(owner.scope, null, null, new TickLauncher(controller, null), 3);
                    }
                    logger.invoke("[failover] \u7ba1 " + nodes.size() + " \u4e2a\u6545\u969c\u8f6c\u79fb\u7ec4");
                    return unit;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // The log shows the exception message, or the exception itself when the message is
            // null, and then everything is closed.
            String message = failure.getMessage();
            logger.invoke("[failover] \u8f7d\u5165\u5931\u8d25,\u4e0d\u81ea\u52a8\u5207:"
                    + String.valueOf(message != null ? (Object) message : (Object) failure));
            FailoverSession.close(owner);
        }
        return unit;
    }
}
