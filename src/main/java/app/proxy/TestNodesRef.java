/*
 * Function object that tests a chosen list of members on behalf of one node. Given a node id, a
 * group tag and a list of member names, it expands each member with the group's test URL and
 * expected status and gathers all expansions into one list. It then runs delay tests on them,
 * using the node id as the single group tag. The view, status, node list, scope, bundle, result
 * map and semaphore are all captured by the constructor.
 */
package app.proxy;

import app.shared.model.ClientBundle;
import app.tunnel.state.TunnelStatus;
import app.ui.policy.RoutingUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TestNodesRef extends g3.g_2 implements f3.f_2 {

    public final ProxyView view;
    public final TunnelStatus.Running running;
    public final T.t_2 nodes;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ClientBundle bundle;
    public final T.w_2 results;
    public final kotlinx.coroutines.sync.Semaphore semaphore;

    public TestNodesRef(ClientBundle bundle, TunnelStatus.Running running, ProxyView view, T.t_2 nodes, T.w_2 results, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.sync.Semaphore semaphore) {
        super(3, g3.h_2.class, "testNodes", "RouterProxies$testNodes(Lcom/norletor/app/shared/ui/nodes/ProxyView;Lcom/norletor/app/shared/tunnel/TunnelStatus$Running;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lkotlinx/coroutines/CoroutineScope;Lcom/norletor/app/shared/model/ClientBundle;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lkotlinx/coroutines/sync/Semaphore;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)V", 0);
        this.view = view;
        this.running = running;
        this.nodes = nodes;
        this.scope = scope;
        this.bundle = bundle;
        this.results = results;
        this.semaphore = semaphore;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        String nodeId = (String) obj;
        String groupTag = (String) obj2;
        Iterable toTest = (List) obj3;
        Intrinsics.checkNotNullParameter(nodeId, "p0");
        Intrinsics.checkNotNullParameter(groupTag, "p1");
        Intrinsics.checkNotNullParameter(toTest, "p2");
        ProxyView tab = this.view;
        // The URL and expected status are both looked up by groupTag, not by nodeId. The URL is
        // read once, while getExpectedStatus is called again for each member with the same tag.
        String testUrl = tab.getTestUrl(groupTag);
        List groupTags = RoutingUtils.singletonList(nodeId);
        ArrayList members = new ArrayList<>();
        for (String member : (Iterable<String>) toTest) {
            // Each member's expansion is added into the shared members list through R2.s_2.X, in
            // the order of toTest.
            R2.s_2.X(members, tab.expandMember(member, testUrl, tab.getExpectedStatus(groupTag)));
        }
        kotlin.collections.EmptyList emptyList = R2.v_2.e;
        // The group tags name only nodeId, while members carries the expanded entries. An empty
        // toTest still calls runDelayTests, with an empty members list.
        ProxyScreenKt.runDelayTests(this.running, this.nodes, this.scope, tab, this.bundle, this.results, this.semaphore, groupTags, members, emptyList);
        return kotlin.Unit.INSTANCE;
    }
}
