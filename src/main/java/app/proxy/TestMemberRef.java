/*
 * Function object that tests one member of a group, given the group tag and the member name. It
 * asks the view for the member's selector target and does nothing when there is none. A target
 * that is itself a group is tested by its own tag through testUnmeasuredProxies. A plain node is
 * expanded with the parent group's test URL and expected status and sent to runDelayTests. All
 * other inputs are captured at construction.
 */
package app.proxy;

import app.shared.model.ClientBundle;
import app.tunnel.state.TunnelStatus;
import app.ui.policy.RoutingUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TestMemberRef extends g3.g_2 implements f3.e_2 {

    public final ProxyView view;
    public final T.t_2 nodes;
    public final TunnelStatus.Running running;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ClientBundle bundle;
    public final T.w_2 results;
    public final kotlinx.coroutines.sync.Semaphore semaphore;

    public TestMemberRef(ClientBundle bundle, TunnelStatus.Running running, ProxyView view, T.t_2 nodes, T.w_2 results, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.sync.Semaphore semaphore) {
        super(2, g3.h_2.class, "testMember", "RouterProxies$testMember(Lcom/norletor/app/shared/ui/nodes/ProxyView;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/norletor/app/shared/tunnel/TunnelStatus$Running;Lkotlinx/coroutines/CoroutineScope;Lcom/norletor/app/shared/model/ClientBundle;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lkotlinx/coroutines/sync/Semaphore;Ljava/lang/String;Ljava/lang/String;)V", 0);
        this.view = view;
        this.nodes = nodes;
        this.running = running;
        this.scope = scope;
        this.bundle = bundle;
        this.results = results;
        this.semaphore = semaphore;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        String tag = (String) obj;
        String member = (String) obj2;
        Intrinsics.checkNotNullParameter(tag, "p0");
        Intrinsics.checkNotNullParameter(member, "p1");
        ProxyView tab = this.view;
        SelectedLatencyTarget findSelectorTarget = tab.findSelectorTarget(member);
        // When findSelectorTarget returns null for the member, no test is started and the call
        // simply returns.
        if (findSelectorTarget != null) {
            String nodeId = findSelectorTarget.tag;
            boolean isGroup = findSelectorTarget.isGroup;
            T.t_2 nodeList = this.nodes;
            TunnelStatus.Running running = this.running;
            kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
            ClientBundle bundle = this.bundle;
            T.w_2 results = this.results;
            kotlinx.coroutines.sync.Semaphore semaphore = this.semaphore;
            // A group target is tested under its own tag, not under a member key. For a plain
            // node, the test URL and expected status are looked up by the parent tag, not the
            // member. For example, group auto with member hk is tested under m:auto:hk, with
            // auto's URL and status, and R2.v_2.e as the last argument.
            if (isGroup) {
                ProxyScreenKt.testUnmeasuredProxies(bundle, running, tab, nodeList, results, RoutingUtils.singletonList(nodeId), coroutineScope, semaphore);
            } else {
                // A single member is tested under the key "m:<group>:<member>".
                ProxyScreenKt.runDelayTests(running, nodeList, coroutineScope, tab, bundle, results, semaphore, RoutingUtils.singletonList("m:" + tag + ":" + member), tab.expandMember(nodeId, tab.getTestUrl(tag), tab.getExpectedStatus(tag)), R2.v_2.e);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
