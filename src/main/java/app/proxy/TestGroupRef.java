/*
 * Function object that runs delay tests on a single group when it is given that group's tag. The
 * view, node list, running status, scope, bundle, result map and semaphore are captured at
 * construction. On each call they are passed, together with a one-element list holding the tag, to
 * ProxyScreenKt.testUnmeasuredProxies. The super call records arity 1 and the name testGroup.
 */
package app.proxy;

import app.shared.model.ClientBundle;
import app.tunnel.state.TunnelStatus;
import app.ui.policy.RoutingUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TestGroupRef extends g3.g_2 implements f3.c_2 {

    public final ProxyView view;
    public final T.t_2 nodes;
    public final TunnelStatus.Running running;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ClientBundle bundle;
    public final T.w_2 results;
    public final kotlinx.coroutines.sync.Semaphore semaphore;

    public TestGroupRef(ClientBundle bundle, TunnelStatus.Running running, ProxyView view, T.t_2 nodes, T.w_2 results, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.sync.Semaphore semaphore) {
        super(1, g3.h_2.class, "testGroup", "RouterProxies$testGroup(Lcom/norletor/app/shared/ui/nodes/ProxyView;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/norletor/app/shared/tunnel/TunnelStatus$Running;Lkotlinx/coroutines/CoroutineScope;Lcom/norletor/app/shared/model/ClientBundle;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lkotlinx/coroutines/sync/Semaphore;Ljava/lang/String;)V", 0);
        this.view = view;
        this.nodes = nodes;
        this.running = running;
        this.scope = scope;
        this.bundle = bundle;
        this.results = results;
        this.semaphore = semaphore;
    }

    @Override
    public final Object g(Object obj) {
        String tag = (String) obj;
        Intrinsics.checkNotNullParameter(tag, "p0");
        kotlinx.coroutines.sync.Semaphore semaphore = this.semaphore;
        // Wrapping the tag in a one-element list lets the routine that accepts many groups test
        // only this one.
        List groups = RoutingUtils.singletonList(tag);
        ProxyScreenKt.testUnmeasuredProxies(this.bundle, this.running, this.view, this.nodes, this.results, groups, this.scope, semaphore);
        return kotlin.Unit.INSTANCE;
    }
}
