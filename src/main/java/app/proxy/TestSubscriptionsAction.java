/*
 * Starts delay tests for the given subscriptions, skipping any whose "sub:" key is already in the
 * working set. For the rest it builds one key per subscription. It also builds one flat target
 * list by expanding each node through ProxyGroups.expandMember with that subscription's test URL.
 * Keys and targets then go to ProxyScreenKt.runDelayTests, together with the shared working set,
 * latency map and semaphore.
 */
package app.proxy;

import app.shared.model.ClientBundle;
import app.shared.model.ViewSubscription;
import app.tunnel.state.LocalProfileSource;

import J.W0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TestSubscriptionsAction extends g3.g_2 implements f3.a_2 {
    public final List<ViewSubscription> $subscriptions;
    public final T.t_2 $working;
    public final ProxyGroups $view;
    public final LocalProfileSource $tunnel;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final ClientBundle $repository;
    public final T.w_2 $latencies;
    public final kotlinx.coroutines.sync.Semaphore $semaphore;

    public TestSubscriptionsAction(ClientBundle clientBundle, LocalProfileSource localProfileSource, ProxyGroups proxyGroups, T.t_2 working, T.w_2 latencies, List<ViewSubscription> list, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.sync.Semaphore semaphore) {
        super(0, g3.h_2.class, "testSubscriptions", "RouterProxies$testSubscriptions(Ljava/util/List;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/norletor/app/shared/ui/nodes/ProxyView;Lcom/norletor/app/shared/tunnel/TunnelStatus$Running;Lkotlinx/coroutines/CoroutineScope;Lcom/norletor/app/shared/model/ClientBundle;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lkotlinx/coroutines/sync/Semaphore;)V", 0);
        this.$subscriptions = list;
        this.$working = working;
        this.$view = proxyGroups;
        this.$tunnel = localProfileSource;
        this.$scope = scope;
        this.$repository = clientBundle;
        this.$latencies = latencies;
        this.$semaphore = semaphore;
    }

    @Override
    public final Object invoke() {
        T.t_2 working = this.$working;
        W0 composeKey = ProxyScreenKt.getLatencyThresholds();
        List<ViewSubscription> list = this.$subscriptions;
        ArrayList arrayList = new ArrayList();
        Iterator<ViewSubscription> it = list.iterator();
        while (it.hasNext()) {
            ViewSubscription viewSubscription = it.next();
            // Filtering against working keeps a subscription whose key, for example "sub:12", is
            // already listed from being started a second time.
            if (!working.contains("sub:" + viewSubscription.subscriptionId)) {
                arrayList.add(viewSubscription);
            }
        }
        ProxyGroups view = this.$view;
        LocalProfileSource localProfileSource = this.$tunnel;
        kotlinx.coroutines.CoroutineScope scope = this.$scope;
        ClientBundle clientBundle = this.$repository;
        T.w_2 latencies = this.$latencies;
        kotlinx.coroutines.sync.Semaphore semaphore = this.$semaphore;
        // Sized from the filtered list. Keys keep the same order as the subscriptions they came
        // from.
        ArrayList keys = new ArrayList(R2.o_2.V(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            keys.add("sub:" + ((ViewSubscription) it2.next()).subscriptionId);
        }
        ArrayList targets = new ArrayList();
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            ViewSubscription viewSubscription = (ViewSubscription) it3.next();
            ArrayList expanded = new ArrayList();
            for (String str : (Iterable<String>) viewSubscription.nodes) {
                // Each node's expansion is appended in order, so targets lists every node of the
                // first subscription before those of the next.
                R2.s_2.X(expanded, view.expandMember(str, view.getTestUrl("sub:" + viewSubscription.subscriptionId), ""));
            }
            R2.s_2.X(targets, expanded);
        }
        // If every subscription is already working, keys and targets are both empty, but
        // runDelayTests is still called.
        ProxyScreenKt.runDelayTests(localProfileSource, working, scope, view, clientBundle, latencies, semaphore, keys, targets, R2.v_2.e);
        return kotlin.Unit.INSTANCE;
    }
}
