/*
 * Drives a screen that explains how a typed target address would be routed and whether it can be
 * reached. Setting a target resets every derived state value, then one coroutine loads router
 * proxy groups, resolves DNS, evaluates the router template into an exit configuration and tag
 * chain, and finally probes the address. Refreshing re-runs only the DNS and probe steps for the
 * current target. The `resolving` and `loading` flags bracket that work, and each new target
 * cancels both jobs so stale results are not written.
 */
package app.route

import androidx.compose.runtime.mutableStateOf
import app.proxy.api.KernelClients
import app.core.AppEngine
import graph.expandChain
import app.i18n.Strings
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import app.shared.model.NetworkRules
import app.pairing.NoticeBus
import probe.probeRoute
import app.profile.ProfileManager
import app.proxy.ProxyGroups
import app.ui.policy.RoutingUtils
import app.tunnel.state.LocalProfileSource
import util.parseUrl

class RouteViewModel(
    @JvmField val config: AppEngine,
    @JvmField val profileManager: ProfileManager,
    private val scope: CoroutineScope
) {
    @JvmField val targetText = mutableStateOf("")
    @JvmField val target = mutableStateOf<RouteTarget?>(null)
    @JvmField val routeInfo = mutableStateOf<RouteDns?>(null)
    @JvmField val resolving = mutableStateOf(false)
    @JvmField val exitConfig = mutableStateOf<ExitConfig?>(null)
    @JvmField val errorMessage = mutableStateOf<String?>(null)
    @JvmField val chain = mutableStateOf<List<String>>(emptyList())
    @JvmField val routeUrl = mutableStateOf<ProxyGroups?>(null)
    @JvmField val loading = mutableStateOf(false)
    @JvmField val result = mutableStateOf<RouteResult?>(null)
    @JvmField val apiAvailable = mutableStateOf(false)
    @JvmField val routeEnabled = mutableStateOf(false)
    private val useCache = mutableStateOf(false)
    private val forceRefresh = mutableStateOf(false)
    @JvmField val method = mutableStateOf("GET")
    private var resolveJob: Job? = null
    var refreshJob: Job? = null

    /**
     * Falls back to "direct" when there is no current profile, the profile is not a router, it
     * fails to load, or its directTag is empty.
     */
    fun getRouterTag(): String {
        val current = ProfileManager.getCurrentProfile(profileManager)
        if (current == null || current.kind != "router") return "direct"
        return profileManager.loadProfile(current.id)?.directTag?.takeIf { it.isNotEmpty() } ?: "direct"
    }

    fun toDisplayText(value: String, enabled: Boolean): String {
        // When `enabled` is true, the value from the probe step (`forceRefresh`) decides;
        // otherwise the value from settings or the running config (`useCache`) decides.
        val shouldUse = if (enabled) forceRefresh.value else useCache.value
        return GoogleCnRewrite.rewriteHostForGoogleCn(value, shouldUse)
    }

    fun getMethod(): String = method.value

    fun isLoading(): Boolean = loading.value

    fun setTarget(text: String) {
        // The raw text is stored before parsing, so the field keeps unparseable input while
        // `target` and earlier results stay unchanged.
        this.targetText.value = text
        val url = parseUrl(text)
        if (url == null) {
            NoticeBus.postError(Strings.translate("route.badTarget"))
            return
        }
        this.target.value = url
        // Seeds the flag from settings; resolveTarget later overwrites it from the running config.
        this.useCache.value = profileManager.dataState.value.googleCnRewrite
        this.forceRefresh.value = false
        this.routeInfo.value = null
        this.exitConfig.value = null
        this.errorMessage.value = null
        this.chain.value = emptyList()
        this.routeUrl.value = null
        this.result.value = null
        // Cancelling both jobs keeps an older resolve or refresh from writing results for the
        // previous target.
        resolveJob?.cancel()
        refreshJob?.cancel()
        this.resolving.value = true
        setLoading(true)
        // Resolution runs before the probe because checkTarget clears `loading` in its finally
        // block, which marks the whole sequence as done.
        this.resolveJob = scope.launch {
            val profiles = loadRoute()
            routeUrl.value = profiles
            val dns = DnsResolver.resolve(url)
            routeInfo.value = dns
            resolveTarget(url, dns?.addresses ?: emptyList(), profiles)
            checkTarget(url, dns)
        }
    }

    fun refresh() {
        // Without a parsed target there is nothing to re-probe. The exit configuration and chain
        // are left as they are.
        val target = this.target.value ?: return
        this.refreshJob?.cancel()
        setLoading(true)
        this.result.value = null
        val pendingResolve = this.resolveJob
        this.refreshJob = scope.launch {
            pendingResolve?.join()
            val dns = DnsResolver.resolve(target)
            routeInfo.value = dns
            checkTarget(target, dns)
        }
    }

    suspend fun loadRoute(): ProxyGroups? {
        val current = ProfileManager.getCurrentProfile(profileManager)
        // Returns null for non-router profiles, and resolveTarget then falls back to getChain.
        if (current == null || current.kind != "router") return null
        val loadProfile = profileManager.loadProfile(current.id) ?: return null
        val state = config.tunnel.state.value.source as? LocalProfileSource
        val groups = if (state != null) {
            // Any failure talking to the kernel gives an empty group map instead of an error.
            runCatching { KernelClients.create(state.endpoint).getProxies() }.getOrNull()
        } else {
            null
        }
        // The settings are read now, but the apps-filter lambda runs only if ProxyGroups calls it.
        val settings = profileManager.dataState.value
        return ProxyGroups(
            loadProfile,
            groups.orEmpty(),
            emptyList<String>(),
            emptyList<String>(),
            { ProfileManager.buildAppsFilter(settings) }
        )
    }

    suspend fun resolveTarget(
        target: RouteTarget,
        addresses: List<String>,
        currentProfile: ProxyGroups?
    ) {
        try {
            // Both checks throw so that the catch below turns them into the translated
            // `errorMessage`.
            val routerTemplate = config.ruleSets ?: run {
                throw IllegalStateException(Strings.translate("route.unsupported"))
            }
            val fetchProfile = withContext(Dispatchers.IO) { config.tunnel.snapshot() }
            val profile = fetchProfile ?: run {
                throw IllegalStateException(Strings.translate("route.noProfile"))
            }
            val enabled = GoogleCnRewrite.isGoogleCnEnabled(profile)
            useCache.value = enabled
            // The request holds the parsed running config under "request", plus the host, the
            // resolved port and every DNS address found, which may be an empty array; the route
            // lookup (RouteLookupService, over the running kernel's config) is asked about the
            // target's URL.
            val request = buildJsonObject {
                put("request", NetworkRules.lazyDefaults.parseToJsonElement(profile))
                put("target", JsonPrimitive(target.host))
                put("port", JsonPrimitive(target.resolvePort()))
                put("addresses", JsonArray(addresses.map { JsonPrimitive(it) }))
            }
            val resolution = NetworkRules.lazyDefaults.decodeFromString(
                ExitConfig.serializer(),
                routerTemplate.lookupRoute(target.toUrl())
            )
            this.exitConfig.value = resolution
            val currentTag = resolution.outbound.tag
            // An empty tag gives no chain. Without proxy groups the tag map is walked by getChain.
            // Otherwise the tag, followed by its group members, is expanded.
            val updatedChain = if (currentTag.isEmpty()) {
                emptyList()
            } else if (currentProfile == null) {
                getChain(currentTag)
            } else {
                expandChain(
                    currentProfile,
                    RoutingUtils.singletonList(currentTag) + currentProfile.memberTags(currentTag)
                )
            }
            this.chain.value = updatedChain
        } catch (exception: Exception) {
            // Cancellation is rethrown so that cancelling `resolveJob` stops the coroutine instead
            // of being shown as an error.
            if (exception is CancellationException) throw exception
            this.errorMessage.value = exception.message ?: exception.toString()
        } finally {
            // Runs on success and on failure; a cancelled job leaves the flag to the job that
            // replaced it.
            if (currentCoroutineContext()[Job]?.isCancelled != true) resolving.value = false
        }
    }

    suspend fun checkTarget(target: RouteTarget, dns: DnsResult?) {
        try {
            val state = config.tunnel.state.value.source as? LocalProfileSource
            apiAvailable.value = state != null
            // The value is queried only when the kernel endpoint is local; otherwise it is false.
            forceRefresh.value = if (state != null) {
                withContext(Dispatchers.IO) { GoogleCnRewrite.isGoogleCnEnabled(config.tunnel.snapshot()) }
            } else {
                false
            }
            routeEnabled.value = state != null && profileManager.dataState.value.allTraffic
            // A domain is probed through its first resolved address. An IP-style host is probed
            // directly.
            val hostToCheck = if (target.kind == HostKind.Domain) {
                dns?.addresses?.firstOrNull()
            } else {
                target.host
            }
            if (hostToCheck != null) {
                val client = if (state != null) KernelClients.create(state.endpoint) else null
                // Without a local kernel the client is null, so every proxied request in the probe
                // yields null.
                this.result.value = probeRoute(target, getMethod(), hostToCheck) { url ->
                    client?.requestThroughProxy(url, getRouterTag())
                }
            } else {
                // No address to probe: the DNS error is shown, or the translated no-address
                // message if DNS gave none.
                this.result.value = RouteResult(
                    getMethod(),
                    error = dns?.error ?: Strings.translate("route.dnsNoAddress")
                )
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            this.result.value = RouteResult(
                getMethod(),
                error = exception.message ?: exception.toString()
            )
        } finally {
            // Clears loading for both setTarget and refresh, unless this job was cancelled or a
            // refresh is still pending after it.
            val job = currentCoroutineContext()[Job]
            if (job?.isCancelled != true && (job === refreshJob || refreshJob?.isActive != true)) {
                setLoading(false)
            }
        }
    }

    suspend fun getChain(group: String): List<String> {
        if (group.isEmpty()) return emptyList()
        val engine = config.tunnel.state.value.source
        // The tag map comes from the kernel's live proxies, or else from the saved profile's
        // selections. Any kernel error or missing profile gives an empty map.
        val appsFilter = if (engine is LocalProfileSource) {
            try {
                KernelClients.create(engine.endpoint).getSelectedProxies()
            } catch (exception: Throwable) {
                emptyMap<String, String>()
            }
        } else {
            val currentProfile = ProfileManager.getCurrentProfile(profileManager)
            currentProfile?.let {
                profileManager.getSelections(it.id, profileManager.dataState.value) as Map<String, String>
            }
        } ?: emptyMap<String, String>()
        val items = arrayListOf(group)
        var current = group
        // Follow the tag chain, stopping at an empty tag, a cycle or after eight entries.
        while (items.size < 8) {
            // A tag with no map entry also ends the walk. For example, with a→b, b→c and c→a,
            // starting at a gives [a, b, c], then stops because a is already in the list.
            current = appsFilter[current] ?: break
            if (current.length <= 0 || items.contains(current)) break
            items.add(current)
        }
        return items
    }

    private final fun setLoading(value: Boolean) {
        this.loading.value = value
    }
}
