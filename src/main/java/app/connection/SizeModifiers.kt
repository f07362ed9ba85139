/*
 * The Traffic tab that AppContent composes (app.connection.SizeModifiers.ConnectionScreen): a band
 * with the search bar and the tab selector (NavyBandContent; typing goes by mode through
 * EventHandlerLambda kind 0, submit and clear through InputResetAction kinds 0 and 1), over the
 * selected tab:
 * "conns", the running kernel's connections, read from its controller every second while the tab
 * shows (ProxyApiClient.getConnections), filtered by the submitted search text and ordered by
 * traffic (TrafficComparator), drawn by RouteListBuilder with the proxy groups read alongside (the
 * kernel's proxies over the current profile's bundle, an empty one for a profile without one), which
 * name each proxied connection's node;
 * "logs", the kernel log (LogFileLoader, read again every second), drawn by widgets' logList;
 * "route", the route test of the typed target (RouteViewModel in showLookupPanel), whose site chips
 * the band's trailing toggle opens (ScreenContentLambda2 variant 1); picking a site tests it as the
 * target and closes them. The sites are the current profile's two test URLs (its TestSettings), each
 * named by its host.
 * A connection counts as direct when its chains hold the current bundle's direct tag ("direct"
 * without one), and as through the router's proxy when the current profile is a router profile.
 */
@file:JvmName("SizeModifiers")

package app.connection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.connection.ui.ConnStatusLoader
import app.connection.ui.EventHandlerLambda
import app.connection.ui.InputResetAction
import app.connection.ui.LogFileLoader
import app.connection.ui.RouteComposables
import app.connection.ui.RouteListBuilder
import app.connection.ui.SiteRow
import app.connection.ui.StateSetterLambda
import app.connection.ui.TrafficComparator
import app.i18n.Strings
import app.pairing.SyncManager
import app.profile.ProfileManager
import app.proxy.ProxyGroups
import app.proxy.api.KernelConnection
import app.proxy.api.ProxyApiClient
import app.route.RouteViewModel
import app.settings.theme.ShapeTokens
import app.shared.model.BundleRuleSet
import app.shared.model.BundleView
import app.shared.model.ClientBundle
import app.tunnel.state.LocalProfileSource
import app.ui.screen.NavyBandContent
import app.ui.screen.ScreenContentLambda2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

/** A site chip's icon: a plain disc (the dark palette swaps its fill). */
private const val SITE_ICON = "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 24 24\"><circle cx=\"12\" cy=\"12\" r=\"9\" fill=\"#161614\"/></svg>"

fun ConnectionScreen(model: SyncManager, composer: J.o_2, changed: Int) {
    val colors = ShapeTokens.currentColors(composer)
    val scope = rememberCoroutineScope()
    val lookup = remember { RouteViewModel(model.context, model.store, scope) }
    val mode = remember { mutableStateOf("conns") }
    val connsQuery = remember { mutableStateOf("") }
    val connsFilter = remember { mutableStateOf("") }
    val logsQuery = remember { mutableStateOf("") }
    val logsFilter = remember { mutableStateOf("") }
    val connections = remember { mutableStateOf<List<KernelConnection>>(emptyList()) }
    val groups = remember { mutableStateOf<ProxyGroups?>(null) }
    val logs = remember { mutableStateOf<Pair<String, List<*>>?>(null) }
    val hostRewrite = remember { mutableStateOf(false) }
    val sitesExpanded = remember { mutableStateOf(false) }
    val sitesAnimate = remember { mutableStateOf(false) }
    val source = model.context.tunnel.state.collectAsState().value.source as? LocalProfileSource
    val data = model.store.dataFlow.collectAsState().value
    val current = ProfileManager.findCurrentProfile(data)
    val sites = remember(current, data) {
        ProfileManager.getRouting(model.store, current, data, 0).let { listOf(it.url, it.directUrl) }.distinct().map { SiteRow(android.net.Uri.parse(it).host ?: it, SITE_ICON, it) }
    }
    LaunchedEffect(model, source) {
        hostRewrite.value = withContext(Dispatchers.IO) { ConnStatusLoader(model, null).l(Unit) } as Boolean
    }
    val tab = mode.value
    LaunchedEffect(tab, source) {
        while (true) {
            if (tab == "conns") {
                connections.value = if (source == null) emptyList() else withContext(Dispatchers.IO) { ProxyApiClient(source.endpoint).getConnections() }
                groups.value = if (source == null) null else withContext(Dispatchers.IO) {
                    val bundle = ProfileManager.getCurrentProfile(model.store)?.let { model.store.loadProfile(it.id) }
                        ?: ClientBundle("", 0, "", "", null, "", JsonObject(emptyMap()), emptyList<Any>(), "direct", emptyList<BundleRuleSet>(), BundleView(), null, null, null, null)
                    ProxyGroups(bundle, ProxyApiClient(source.endpoint).getProxies(), emptyList<String>(), emptyList<String>()) { ProfileManager.buildAppsFilter(model.store.dataState.value) }
                }
            } else if (tab == "logs") {
                val last = logs.value?.first
                @Suppress("UNCHECKED_CAST")
                val loaded = withContext(Dispatchers.IO) { LogFileLoader(model, last, null).l(Unit) } as kotlin.Pair<String, List<*>>?
                if (loaded != null) logs.value = loaded
            } else {
                break
            }
            delay(1000)
        }
    }
    val filter = connsFilter.value
    @Suppress("UNCHECKED_CAST")
    val shown = connections.value.filter {
        filter.isEmpty() || listOf<String?>(it.host, it.destination, it.rule).any { field -> field?.contains(filter, true) == true }
    }.sortedWith(TrafficComparator() as Comparator<in KernelConnection>)
    val text = when (tab) {
        "route" -> lookup.targetText.value
        "conns" -> connsQuery.value
        else -> logsQuery.value
    }
    val hint = Strings.translate(when (tab) {
        "route" -> "route.placeholder"
        "logs" -> "conn.searchLogs"
        else -> "conn.searchConns"
    })
    val count = when (tab) {
        "conns" -> shown.size
        "logs" -> logs.value?.second?.size ?: 0
        else -> 0
    }
    val options = listOf(
        Pair("conns", Strings.translate("conn.tab.conns")),
        Pair("logs", Strings.translate("conn.tab.logs")),
        Pair("route", Strings.translate("conn.tab.route")),
    )
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth()) {
            NavyBandContent(
                null, text, EventHandlerLambda(lookup, mode, connsQuery, logsQuery, 0), hint,
                InputResetAction(lookup, mode as J.Z_2, connsQuery as J.Z_2, connsFilter as J.Z_2, logsQuery as J.Z_2, logsFilter as J.Z_2, 0),
                InputResetAction(lookup, mode as J.Z_2, connsQuery as J.Z_2, connsFilter as J.Z_2, logsQuery as J.Z_2, logsFilter as J.Z_2, 1),
                count, ScreenContentLambda2(sites, sitesExpanded, mode, sitesAnimate, 1), options, tab,
                f3.c_2 { mode.value = it as String; kotlin.Unit }
            ).c(this, composer, 0)
        }
        when (tab) {
            "conns" -> {
                val direct = current?.let { model.store.loadProfile(it.id)?.directTag } ?: "direct"
                LazyColumn(Modifier.fillMaxSize()) {
                    RouteListBuilder(source, shown, colors, connections as J.Z_2, direct, current?.kind == "router", groups.value, hostRewrite as J.Z_2).g(this)
                }
            }
            "logs" -> widgets.logList(logs.value?.second ?: emptyList<Any?>(), rememberLazyListState(), logsFilter.value, false, composer as runtime.Composer, 0)
            else -> RouteComposables.showLookupPanel(lookup, sites, sitesExpanded.value, sitesAnimate.value,
                StateSetterLambda(sitesAnimate as J.Z_2, sitesExpanded as J.Z_2, 1), composer, 0)
        }
    }
}
