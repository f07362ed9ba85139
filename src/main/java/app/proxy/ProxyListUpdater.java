/*
 * Starts a delay test for whichever list the proxy tab currently shows. Both lists are captured up
 * front and the choice is made only when invoked, so a tab change between creation and the click
 * is followed.
 */
package app.proxy;

import app.shared.model.ClientBundle;
import app.tunnel.state.LocalProfileSource;

import J.W0;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ProxyListUpdater implements f3.a_2 {
    public final ArrayList $policies;
    public final ArrayList $groups;
    public final J.Z_2 $tab;
    public final ProxyGroups $view;
    public final T.t_2 $working;
    public final LocalProfileSource $tunnel;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final ClientBundle $repository;
    public final T.w_2 $latencies;
    public final kotlinx.coroutines.sync.Semaphore $semaphore;

    public ProxyListUpdater(ArrayList policies, ArrayList groups, J.Z_2 tab, ProxyGroups view, T.t_2 working, LocalProfileSource localProfileSource, kotlinx.coroutines.CoroutineScope scope, ClientBundle clientBundle, T.w_2 latencies, kotlinx.coroutines.sync.Semaphore semaphore) {
        this.$policies = policies;
        this.$groups = groups;
        this.$tab = tab;
        this.$view = view;
        this.$working = working;
        this.$tunnel = localProfileSource;
        this.$scope = scope;
        this.$repository = clientBundle;
        this.$latencies = latencies;
        this.$semaphore = semaphore;
    }

    @Override
    public final Object invoke() {
        W0 composeKey = ProxyScreenKt.getLatencyThresholds();
        // The tab is read at invocation time. "policies" selects $policies, and any other value,
        // including "groups", selects $groups.
        ArrayList arrayList = Intrinsics.areEqual((String) this.$tab.getValue(), "policies") ? this.$policies : this.$groups;
        ProxyScreenKt.testUnmeasuredProxies(this.$repository, this.$tunnel, this.$view, this.$working, this.$latencies, arrayList, this.$scope, this.$semaphore);
        return kotlin.Unit.INSTANCE;
    }
}
