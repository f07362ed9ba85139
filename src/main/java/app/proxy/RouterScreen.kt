/*
 * The proxies page of a router profile (ProxyScreenKt.routerScreen, which ActionHandler.PolicyScreen
 * shows for a "router" profile). Its parts are the tree's own: the tab row with ProxyContent's
 * action bar, the list of ProxyListBuilder drawn through ProxyGroupPanel, the tests of
 * ProxyTests.kt (TestGroupRef, TestMemberRef, TestNodesRef), PickProxyRef for a pick, the kernel's
 * proxies loaded by CacheRefresher, the traffic per chain polled by TriggerUpdate, the subscription
 * refresh of EventHandlerLambda kind 1 and the domain drill of PenetrationComponentsKt.
 */
@file:JvmName("ProxyScreenKt")
@file:JvmMultifileClass

package app.proxy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.connection.ui.EventHandlerLambda
import app.i18n.Strings
import app.pairing.SyncManager
import app.profile.ProfileManager
import app.proxy.api.KernelProxy
import app.settings.theme.ShapeTokens
import app.shared.model.Profile
import app.shared.model.ViewItem
import app.shared.model.ViewSubscription
import app.tunnel.state.LocalProfileSource
import app.tunnel.state.TunnelState
import app.ui.screen.ComposeScreens
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/** How many delay tests run at once. */
private const val concurrentTests = 8

@Composable
fun routerScreen(model: SyncManager, profileId: String) {
    val colors = ShapeTokens.currentColors(currentComposer as J.o_2)
    val store = model.store
    val data = store.dataState.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val source = (model.context.tunnel.state as StateFlow<TunnelState>).collectAsState().value.source
    // Tests, picks and the kernel's proxies need the running tunnel; without it the panel shows
    // the profile's bundle alone and offers no tests.
    val running = source as? LocalProfileSource
    val bundle = remember(profileId, data.value) { store.loadProfile(profileId) } ?: return
    val scope = rememberCoroutineScope()
    val results = remember { T.w_2() }
    val working = remember { state.StateList() }
    val semaphore = remember { Semaphore(concurrentTests) }
    val tab = remember { mutableStateOf("policies") } as J.Z_2
    val speeds = remember { mutableStateOf<Any?>(emptyList<Any?>()) } as J.Z_2
    val closed = remember { mutableStateOf<Any?>(emptyList<Any?>()) } as J.Z_2
    val live = remember { mutableStateOf<Any?>(emptyList<Any?>()) } as J.Z_2
    val status = remember { mutableStateOf<Any?>(null) } as J.Z_2
    val drill = remember { mutableStateOf<String?>(null) }
    val pinned = remember { state.StateMap() }
    val picks = remember { state.StateMap() }
    val layerOpen = remember { state.StateMap() }
    val sectionCollapsed = remember { state.StateMap() }
    val laneOpen = remember { state.StateMap() }

    // A new tunnel (or none) reloads the kernel's proxies and restarts the traffic poll.
    LaunchedEffect(running) {
        @Suppress("UNCHECKED_CAST")
        CacheRefresher(results as MutableMap<String, KernelProxy>, running)()
    }
    LaunchedEffect(running) {
        TriggerUpdate(running, true, emptySet(), speeds, closed, live)()
    }
    // Whether the profile's subscriptions can be refreshed now.
    LaunchedEffect(profileId) {
        StateLoader(model, profileId, status)()
    }

    val settings = data.value
    // Without a tunnel a group's current pick is the one stored for the profile.
    val picked = if (running != null) results else (settings.selections[profileId] as? Map<*, *>).orEmpty().mapValues { KernelProxy(it.value as String, null, null, null, emptyList<Any?>()) }
    val view = ProxyGroups(bundle, picked, emptyList<String>(), emptyList<String>()) { ProfileManager.buildAppsFilter(settings) }
    val policies = ArrayList((bundle.view.policies as List<ViewItem>).map { it.tag })
    val groups = ArrayList((bundle.view.groups as List<ViewItem>).map { it.tag })
    @Suppress("UNCHECKED_CAST")
    val subscriptions = bundle.view.subscriptions as List<ViewSubscription>
    // The subscriptions whose refresh runs now, read on every pass.
    val refreshing = mutableStateOf(subscriptions.map { it.subscriptionId }.filter { model.isUpdating(it) }.toSet()) as J.Z_2

    val noTest = functions.NodeCallback { _, _, _ -> Unit }
    val testGroup = running?.let { TestGroupRef(bundle, it, view, working, results, scope, semaphore) }
    val testMember = running?.let { TestMemberRef(bundle, it, view, working, results, scope, semaphore) }
    val testNodes = running?.let { TestNodesRef(bundle, it, view, working, results, scope, semaphore) }
    val pick = PickProxyRef(picks, view, model)
    val panel = ProxyGroupPanel(
        view, profileId, running != null, emptySet<String>(), working, speeds.value as List<*>,
        pinned, picks, layerOpen, sectionCollapsed, laneOpen,
        functions.Callback { tag -> testGroup?.g(tag) },
        functions.MemberCallback { tag, member -> testMember?.e(tag, member) },
        if (testNodes != null) functions.NodeCallback { id, tag, members -> testNodes.c(id, tag, members) } else noTest,
        functions.NodeCallback { group, node, mode ->
            pick.c(group, node, mode)
            // The kernel's proxies are loaded once per tunnel: the picked group now reports the
            // member the kernel is told to select.
            (results[group] as? KernelProxy)?.let { results[group] = KernelProxy(node as String, it.delay, it.type, it.udp, it.loadBalance) }
        },
        functions.Callback { tag -> drill.value = tag as String },
        refreshing.value as Set<*>,
        functions.Callback { sub -> EventHandlerLambda(scope, status, model, profileId, 1).g((sub as ViewSubscription).subscriptionId) },
        false,
    )

    Column(Modifier.fillMaxSize()) {
        val tabs = listOf(
            Pair("policies", Strings.translate("proxies.policies")),
            Pair("groups", Strings.translate("nodes.groups")),
            Pair("subs", Strings.translate("proxies.subs")),
        )
        val actions = ProxyContent(working, running, view, scope, semaphore, bundle, results, policies, groups, tab, subscriptions, model, profileId, refreshing, status)
        ComposeScreens.showSelectionList(
            tabs, tab.value as String, f3.c_2 { key -> tab.value = key as String },
            R.j_2.d(0, actions, currentComposer), currentComposer as J.o_2, 3456
        )
        LazyColumn(Modifier.fillMaxSize()) {
            ProxyListBuilder(policies, groups, subscriptions, tab, panel, colors).invoke(this)
        }
    }

    val drillTag = drill.value
    if (drillTag != null) {
        val profile = (settings.profiles as List<Profile>).first { it.id == profileId }
        DomainDrillDialog(
            drillTag,
            view.getDisplayName(drillTag) ?: drillTag,
            view.resolveStyle(drillTag),
            { query -> ItemResolver(model, profile)(query) as app.pairing.Result },
            { drill.value = null },
        )
    }
}
