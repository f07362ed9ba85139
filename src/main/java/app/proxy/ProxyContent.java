/*
 * Draws the action controls of the proxy screen, chosen by tab value. On "subs" it lays out a row
 * with a speed-test button wired to TestSubscriptionsAction and a refresh button wired to
 * RefreshSubscriptionsAction. On any other tab it shows only the speed-test button, wired to
 * ProxyListUpdater. Each action object is stored in the composer and rebuilt when a check on one
 * of its captured values returns true or the stored value is emptyMarker. Otherwise the buttons
 * keep the same callback object between calls.
 */
package app.proxy;

import app.compose.material.LazyProviders;
import app.compose.material.GeneralUtils;
import app.profile.ProfileReady;
import app.profile.RuleResult;
import app.shared.model.ClientBundle;
import app.shared.model.ViewSubscription;
import app.pairing.SyncManager;
import app.tunnel.state.LocalProfileSource;
import app.ui.screen.NavComponents;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ProxyContent implements f3.e_2 {
    public final T.t_2 $working;
    public final LocalProfileSource $tunnel;
    public final ProxyGroups $view;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final kotlinx.coroutines.sync.Semaphore $semaphore;
    public final ClientBundle $repository;
    public final T.w_2 $latencies;
    public final ArrayList $policies;
    public final ArrayList $groups;
    public final J.Z_2 $tab;
    public final List<ViewSubscription> $subscriptions;
    public final SyncManager $model;
    public final String $appVersion;
    public final J.Z_2 $refreshing;
    public final J.Z_2 $status;

    public ProxyContent(T.t_2 working, LocalProfileSource localProfileSource, ProxyGroups view, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.sync.Semaphore semaphore, ClientBundle clientBundle, T.w_2 latencies, ArrayList policies, ArrayList groups, J.Z_2 tab, List<ViewSubscription> list, SyncManager syncManager, String str, J.Z_2 refreshing, J.Z_2 status) {
        this.$working = working;
        this.$tunnel = localProfileSource;
        this.$view = view;
        this.$scope = scope;
        this.$semaphore = semaphore;
        this.$repository = clientBundle;
        this.$latencies = latencies;
        this.$policies = policies;
        this.$groups = groups;
        this.$tab = tab;
        this.$subscriptions = list;
        this.$model = syncManager;
        this.$appVersion = str;
        this.$refreshing = refreshing;
        this.$status = status;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        // When the low two bits of the second argument equal 2 and composer.y() is true, nothing
        // is drawn and composer.O() is called instead.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            // "subs" is the only value that takes the row layout; "policies", "groups" and any
            // other value use the single-button branch.
            boolean subsTab = Intrinsics.areEqual((String) this.$tab.getValue(), "subs");
            ProxyGroups proxyGroups = this.$view;
            T.w_2 latencies = this.$latencies;
            ClientBundle clientBundle = this.$repository;
            T.t_2 working = this.$working;
            J.U_2 emptyMarker = J.k_2.a;
            if (subsTab) {
                composer.T(-367533744);
                t.f0_2 rowMeasurePolicy = t.d0_2.a(t.j_2.g(8), V.c_2.n, composer, 6);
                int compoundKeyHash = composer.P;
                J.l0_2 localMap = composer.n();
                V.p_2 modifier = V.a_2.c(composer, V.m_2.a);
                s0.j_2.c.getClass();
                s0.h_2 nodeConstructor = s0.i_2.b;
                composer.W();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.g0();
                }
                J.b_2.x(composer, s0.i_2.f, rowMeasurePolicy);
                J.b_2.x(composer, s0.i_2.e, localMap);
                s0.g_2 nodeSetter = s0.i_2.g;
                // The compound key hash is applied again only when composer.O is true or the
                // stored value differs from it.
                if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(compoundKeyHash))) {
                    GeneralUtils.configureWithGroup(compoundKeyHash, composer, compoundKeyHash, nodeSetter);
                }
                J.b_2.x(composer, s0.i_2.d, modifier);
                // The test shows as running while working holds any entry at all.
                boolean hasWorking = !working.isEmpty();
                LocalProfileSource localProfileSource = this.$tunnel;
                List<ViewSubscription> list = this.$subscriptions;
                // Testing needs both a non-null tunnel source and at least one subscription; a
                // null source or an empty list disables it.
                boolean canTest = localProfileSource != null && !list.isEmpty();
                composer.T(-1224400529);
                boolean changed = composer.j(list) | composer.h(localProfileSource);
                kotlinx.coroutines.CoroutineScope scope = this.$scope;
                boolean changedScope = changed | composer.j(scope);
                kotlinx.coroutines.sync.Semaphore semaphore = this.$semaphore;
                // Every value the action captures is checked, so a new list, tunnel, scope,
                // semaphore, repository, latency map or view yields a fresh
                // TestSubscriptionsAction. working itself is not among the checks.
                boolean changedAll = changedScope | composer.j(semaphore) | composer.j(clientBundle) | composer.h(latencies) | composer.j(proxyGroups);
                Object cachedTest = composer.I();
                if (changedAll || cachedTest == emptyMarker) {
                    cachedTest = new TestSubscriptionsAction(clientBundle, localProfileSource, proxyGroups, working, latencies, list, scope, semaphore);
                    composer.d0(cachedTest);
                }
                g3.g_2 testAction = (g3.g_2) cachedTest;
                composer.q(false);
                NavComponents.SpeedTest(hasWorking, canTest, (f3.a_2) testAction, (runtime.Composer) composer, 0);
                X3.e_2 icon = LazyProviders.getFactory27();
                // True when any listed subscription is currently being refreshed
                boolean refreshing = false;
                if (list == null || !list.isEmpty()) {
                    Iterator<ViewSubscription> it = list.iterator();
                    while (it.hasNext()) {
                        // Stops at the first subscription id found in the refreshing set. For
                        // example, ids [3, 5] with refreshing {5} give true after two checks.
                        if (((Set) this.$refreshing.getValue()).contains(it.next().subscriptionId)) {
                            refreshing = true;
                            break;
                        }
                    }
                }
                boolean hasSubscriptions = !list.isEmpty();
                boolean isEmpty = list.isEmpty();
                J.Z_2 status = this.$status;
                // Refresh is marked unavailable with no subscriptions, or with any status other
                // than the ProfileReady singleton, including a status that is still null.
                boolean refreshUnavailable = isEmpty || !Intrinsics.areEqual((RuleResult) status.getValue(), ProfileReady.INSTANCE);
                composer.T(-1224400529);
                // status is not among the checks, because RefreshSubscriptionsAction reads the
                // status holder when invoked rather than a captured value.
                boolean refreshChanged = composer.j(scope) | composer.j(this.$model) | composer.h(this.$appVersion) | composer.j(list);
                Object cachedRefresh = composer.I();
                if (refreshChanged || cachedRefresh == emptyMarker) {
                    cachedRefresh = new RefreshSubscriptionsAction(scope, status, this.$model, this.$appVersion, list);
                    composer.d0(cachedRefresh);
                }
                g3.g_2 refreshAction = (g3.g_2) cachedRefresh;
                composer.q(false);
                NavComponents.IconButton(icon, refreshing, hasSubscriptions, refreshUnavailable, (f3.a_2) refreshAction, (runtime.Composer) composer, 0);
                composer.q(true);
                composer.q(false);
            } else {
                composer.T(-366903576);
                boolean hasWorking = !working.isEmpty();
                LocalProfileSource localProfileSource2 = this.$tunnel;
                // Outside the subscription tab only a non-null tunnel source is required, so an
                // empty policy or group list still enables the button.
                boolean canTest = localProfileSource2 != null;
                composer.T(-1224400529);
                boolean changed = composer.j(proxyGroups) | composer.h(localProfileSource2) | composer.j(this.$scope) | composer.j(this.$semaphore) | composer.j(this.$repository) | composer.h(this.$latencies);
                ArrayList policies = this.$policies;
                boolean changedPolicies = changed | composer.j(policies);
                ArrayList groups = this.$groups;
                // Both lists are checked because the updater picks between them on each click.
                boolean changedAll = changedPolicies | composer.j(groups);
                Object cachedUpdater = composer.I();
                if (changedAll || cachedUpdater == emptyMarker) {
                    // $tab is passed in but not checked, since ProxyListUpdater reads its current
                    // value only when invoked.
                    cachedUpdater = new ProxyListUpdater(policies, groups, this.$tab, this.$view, this.$working, this.$tunnel, this.$scope, this.$repository, this.$latencies, this.$semaphore);
                    composer.d0(cachedUpdater);
                }
                f3.a_2 updater = (f3.a_2) cachedUpdater;
                composer.q(false);
                NavComponents.SpeedTest(hasWorking, canTest, updater, (runtime.Composer) composer, 0);
                composer.q(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
