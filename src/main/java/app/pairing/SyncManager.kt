/*
 * Manages router-paired sync profiles: construction wires a store listener and launches startup
 * coroutines on a supervisor-backed default-dispatcher scope. The companion holds the helpers
 * those flows use. parseCredentials validates pairing credentials, decryptPayload and
 * decodeClientConfig open encrypted client bundles, and several mappers turn sync and router
 * outcomes into localized Notice values. syncFailoverSelectors pushes live kernel selections and
 * flag rule sets back into the store and kernel. storeTagVersion records per-profile tag versions
 * in an in-memory map and in a cache on the engine storage, both keyed by profileTagKey.
 *
 * Loads the share-node files of active profiles through router pairing exchanges, tracks which
 * nodes are still loading, and imports profiles from pairing codes. syncProfiles selects active
 * profile/node pairs and passes them to startLoads. startLoads marks each pair as loading and
 * fetches the files one by one in a coroutine. Every router exchange goes through runLocked, so
 * only one runs at a time, and the password prompt is cleared once each exchange
 * ends. resolvePair posts that prompt and waits for an answer.
 *
 * Runs a suspending pairing handshake whose only shared state with the UI is the prompt flow.
 * Each round posts a prompt and suspends until the UI completes its deferred. The entered code is
 * then turned into a key, an HMAC proof over the current nonce is signed with it, and the proof is
 * submitted. Every submit result either ends the call with a PairOutcome or loops back to prompt
 * again with an error message. The loop repeats only after a wrong code or, on the retry path,
 * after a fresh nonce is fetched.
 *
 * SyncManager pairs a profile with its router to get fresh node links or a whole config, writes
 * the result into the ProfileManager store and re-applies the profile. It also refreshes local
 * subscriptions. importSubscription runs the main path: check the connection, request a nonce,
 * make a pairing attempt, validate the payload, then replace the profile or its nodes. activeIds
 * is shared state that marks a subscription url as busy while subscribeAndRefresh fetches it.
 *
 * Keeps the running tunnel in line with stored profiles and their rule sets. Imports and set
 * refreshes go through the store, after which refreshIfNeeded or syncActive rebuild the runtime
 * config and pass it to selectProfile, but only for the active profile while the box is running or
 * connecting. The shared _updating set records which sets are being fetched, and both state and
 * subjectView are derived from it and from coordinator state. Work launched here runs on a
 * scope whose SupervisorJob keeps one failed child from cancelling the rest.
 *
 * Checks locally held share codes against remote region nodes for generation mismatches, and
 * applies a region's background. resolveBackground submits the update first, then compares the
 * stored image key so an unchanged id returns early. Storing or clearing the image bumps a counter
 * flow.
 *
 * Runs a profile sync and turns the outcome into a user-facing notice; connect is the entry point
 * and routes "router" profiles through handleRoute.
 *
 * Applies the active VPN profile and runs pairing-code prompts. loadActiveProfile holds connectLock and
 * picks applyProfile or handleRoute. applyProfile fetches regions through the tunnel's
 * port, reconnects, saves the regions in the store and writes the exported config into settings.
 * pair holds pairLock while promptForCode publishes a FetchTarget in prompt and waits until
 * submitCode completes that prompt's deferred. stopTunnel either sends the service a STOP intent
 * or launches disconnectAll on scope.
 *
 * Coordinates profile selection, connection-state checks, region auto-location, policy queries and
 * rule-set downloads against the shared engine and profile store. Most checks read the launch
 * state's current source together with the engine's rule sets, so both must be current when
 * called. Connection tokens are keyed by profile id and node tag, and a node's link and gen decide
 * whether cached data still applies. Rule-set syncing downloads missing files, verifies them by
 * SHA-256 when a checksum is given, and saves only while connected.
 *
 * Verifies downloaded rule sets against SHA-256 checksums and imports pasted text as a pairing
 * link, a config import code or whitespace-separated share links. importText tries these three
 * forms in order and returns at the first one that parses. Shares without a link are first
 * completed, either through their session or by pairing with their router. All linked shares are
 * then added to their router's profile, and plain links go into one new profile. Only when
 * something was added does it prune tokens against the earlier profile list and launch router
 * restart and failover sync on the app scope.
 *
 * SyncManager turns pairing text or an import code into an installed, selected profile. pairDevice
 * checks whether the text is a sealed pairing envelope. If it is not, the raw text goes straight
 * to importText; if it is, pairing runs under pairLock and the unsealed result is imported.
 * importConfig fetches a config from the router under connectLock, then parses and checks it,
 * fetches its background and installs its rule sets before adding the profile and switching the
 * tunnel. getProfileVersion reads the ruleVersions and activeTokens maps through one shared key.
 */
package app.pairing

import android.content.Intent
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.core.AppEngine
import app.factory.ApiClient
import app.factory.BodyOk
import app.factory.ConfigFetched
import app.factory.DefaultRegions
import app.factory.IpLookup
import app.factory.NotFound
import app.factory.Expired
import app.factory.LockedState
import app.factory.ProofDisabled
import app.factory.ProofUnpaired
import app.factory.SealedOk
import app.factory.Unreachable
import app.factory.WrongCodeState
import app.factory.Patterns
import app.factory.ReadyState
import app.factory.Rejected
import app.factory.RouterUnreachable
import app.factory.Unavailable
import app.factory.Unpaired
import app.i18n.Strings
import app.image.isImageData
import app.i18n.Strings.translate
import app.i18n.Strings.format as translate
import app.i18n.Strings.format as tr
import app.latency.LatencyStore
import app.net.HttpRequest
import app.plan.InvalidNode
import app.profile.ActionDispatcher
import app.profile.AppData
import app.profile.BackgroundStore
import app.profile.DefaultImageHolder
import app.profile.FailedResult
import app.profile.LocalSubscriptionError
import app.profile.LocalSubscriptionFailed
import app.profile.LocalSubscriptionRefreshed
import app.profile.PolicyEntriesQuery
import app.profile.ProfileManager
import app.profile.ProfileReady
import app.profile.RefreshedResult
import app.profile.RuleCache
import app.profile.ConfigEditor
import app.profile.Toasts
import app.profile.UnavailableNotice
import app.profile.store.ProfileEvent
import app.proxy.api.KernelClients
import app.proxy.api.ProxyApiClient
import app.route.RouteLambda
import app.route.RuleModifier
import app.router.RouterFailure
import app.router.RouterSyncDisabled
import app.router.RouterUnpaired
import app.router.RouterUpdateRequired
import app.settings.ActiveSync
import app.settings.ScheduledSync
import app.shared.model.AppShareCode
import app.shared.model.BackgroundRef
import app.shared.model.ClientBundle
import app.shared.model.ImportCode
import app.shared.model.ImportPairing
import app.shared.model.JsonCodec
import app.shared.model.ModelJson
import app.shared.model.NetworkRules
import app.shared.model.PolicyDrill
import app.shared.model.Profile
import app.shared.model.ProfileSync
import app.shared.model.RouterInfo
import app.shared.model.RouterRegions
import app.shared.model.ShareLinkParser
import app.shared.model.ShareNode
import app.shared.model.BundleView
import app.shared.model.ViewSubscription
import app.shared.model.SubscriptionCrypto
import app.shared.model.appJson
import app.startup.SuspendFailure
import app.sync.SyncCoordinator
import app.tunnel.state.TunnelStatus
import app.tunnel.isActive
import app.tunnel.state.Connecting
import app.tunnel.state.LocalProfileSource
import app.tunnel.state.ProfileSource
import app.tunnel.state.TunnelState
import app.shared.model.RouterNodeMeta
import com.norletor.app.tunnel.OpenBoxVpnService
import core.TunnelStore
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.security.MessageDigest
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SyncManager(@JvmField val context: AppEngine) {
    @JvmField
    val store = ProfileManager(context.storage)
    /**
     * Incremented only when resolveBackground runs to its end; every early return leaves it
     * unchanged.
     */
    @JvmField
    val revision = MutableStateFlow(0)
    /**
     * SupervisorJob keeps one failing startup coroutine from cancelling its siblings or later
     * launches on this scope.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Held while connect syncs, so two connect calls never sync at the same time; connect hands it
     * back while it imports a subscription, and handleRoute called directly does not take it.
     * Serializes loadActiveProfile so two profile applications never interleave.
     */
    val connectLock = Mutex()
    val context2 = Mutex()
    /**
     * The LinkedHashSet keeps insertion order and holds each id at most once.
     */
    val pendingIds = LinkedHashSet<String>()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so every field
     * declared below this block is still unassigned when these four coroutines start on the
     * default dispatcher.
     */
    init {
        // The listener is assigned before any coroutine is launched, so store events raised during
        // startup already reach StoreCallback.
        store.entryCache = StoreCallback(this)
        scope.launch { RefreshCollector(this@SyncManager)() }
        scope.launch { RefreshOnceCollector(this@SyncManager)() }
        scope.launch { ReloadCollector(this@SyncManager)() }
        scope.launch { ProfileLinkCollector(this@SyncManager).run() }
    }

    @JvmField
    val nativeEngine = lazy(SnapshotSupplier(this, 0))
    @JvmField
    val logger = HttpRequest(store, SnapshotSupplier(this, 1))
    val coordinator = SyncCoordinator(context, store, scope)
    @JvmField
    val settings = BackgroundStore(context.storage)
    val attemptCount = MutableStateFlow(0)

    /**
     * This launch comes after logger, coordinator, settings and attemptCount are assigned,
     * so InitCacheCoroutine can read them, but not the fields declared after it.
     */
    init {
        scope.launch { InitCacheCoroutine(this@SyncManager)() }
    }

    /**
     * Inside this class, only subscribeAndRefresh adds entries to activeIds and removes them.
     */
    val activeIds = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Keyed by profileTagKey; storeTagVersion writes 0 here when no positive version is known.
     * -1 marks a profile whose load is still running.
     */
    val ruleVersions = SnapshotStateMap<String, Int>()
    @JvmField
    val cache = LatencyStore(context.storage)
    /**
     * Keyed by profileTagKey(profile id, node tag); every key from one startLoads call shares a
     * single ProfileHolder.
     */
    val activeTokens = SnapshotStateMap<String, Any?>()
    /**
     * Lets only one pair call run at a time, so its prompt is not replaced by another pair call.
     */
    val pairLock = Mutex()
    /**
     * The pending pair prompt; the UI completes its deferred with the entered code, or null on cancel.
     * The code prompt currently shown to the user, or null when none is open.
     */
    val prompt = MutableStateFlow<FetchTarget?>(null)
    /**
     * Read-only view of prompt, so outside callers cannot emit into it.
     */
    val promptState: StateFlow<FetchTarget?> = prompt
    val deferredInfo by lazy(SnapshotSupplier(this, 2))

    /**
     * Does nothing when the list is empty or when there is neither a LocalProfileSource nor a
     * ruleSetStore. Keys are marked -1 before the coroutine starts, so a later syncProfiles sees
     * them as still loading.
     */
    fun startLoads(list: List<Pair<Profile, ShareNode>>, scope: CoroutineScope) {
        val ready = context.tunnel
        val state = ready.stateFlow.value.source
        val holder = ProfileHolder(state)
        val source = state as? LocalProfileSource
        val ruleSetStore = context.ruleSetStore
        if (list.isNotEmpty() && (source != null || ruleSetStore != null)) {
            val keys = list.map { profileTagKey(it.first.id, it.second.tag) }
            for (key in keys) {
                activeTokens[key] = holder
                ruleVersions[key] = -1
            }
            scope.launch {
                // Nodes are measured one after another; each result is stored under the holder as
                // token, so a result for an earlier source or node is dropped.
                val lock = Mutex()
                for ((profile, node) in list) {
                    // Without a running tunnel there is no controller to ask, so no delay is known.
                    if (source == null) {
                        storeTagVersion(this@SyncManager, profile, node, null, holder)
                        continue
                    }
                    ProfileRuleFetcher(this@SyncManager, profile, ProxyApiClient(source.endpoint), node, holder, ruleSetStore, lock).run()
                }
            }
        }
    }

    fun syncProfiles(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val expanded = ProfileManager.expandNodes(store.dataFlow.value) as List<Pair<Profile, ShareNode>>
        val list = ArrayList<Pair<Profile, ShareNode>>()
        for (entry in expanded) {
            if (isProfileActive(entry.first)) {
                list.add(entry)
            }
        }
        // If any active node is still at -1, no new loads start. For example, with two active
        // nodes where one is loading, the method returns early.
        if (list.isNotEmpty()) {
            for ((profile, node) in list) {
                if (getProfileVersion(profile.id, node.tag) == -1) return
            }
        }
        startLoads(list, scope)
    }

    fun isTesting(): Boolean {
        // Returns true only when loads are registered and some non-router profile has a node still
        // at -1; a null profile or node list counts as empty.
        if (this.activeTokens.isEmpty()) return false
        val profiles = this.store.dataState.value.profiles
        if (profiles != null && profiles.isEmpty()) return false
        for (profile in profiles.orEmpty()) {
            if (profile.kind == "router") continue
            val nodes = profile.nodes
            if (nodes != null && nodes.isEmpty()) continue
            for (node in nodes.orEmpty()) {
                if (getProfileVersion(profile.id, node.tag) == -1) return true
            }
        }
        return false
    }

    suspend fun resolvePair(payload: CachedPayload): String? {
        var message: String? = null
        while (true) {
            val profileId = payload.key
            val deferred = CompletableDeferred<Any?>()
            // Each round posts a new FetchTarget with a fresh deferred. A null answer cancels and
            // returns null, and a failed attempt re-prompts with the wrong-password message.
            prompt.value = FetchTarget(profileId, message, false, deferred)
            val password = deferred.await() as String? ?: return null
            // The password check runs on Dispatchers.Default, away from the caller's dispatcher.
            val result = withContext(Dispatchers.Default) { pairAttempt(password, payload) }
            if (result != null) {
                return result
            }
            message = Strings.translate("pair.wrong")
        }
    }

    /** Opens [payload] with the key [password] gives (KeyResolver); null when the password is wrong. */
    suspend fun pairAttempt(password: String, payload: CachedPayload): String? = coroutineScope {
        suspendCoroutineUninterceptedOrReturn<String?> { cont -> KeyResolver(password, payload, null).invoke(this, cont) }
    }

    suspend fun importProfile(pairing: ImportPairing): Notice {
        val version = getCurrentVersion()
        val regionsClient = DefaultRegions.defaultRegionsClient
        val client = ApiClient(version)
        val router = pairing.router
        val nonce = pairing.nonce
        val name = router.name
        val outcome = runLocked(client, router, nonce, name)
        // A notice outcome is returned as is; unparsable credentials give an error Notice instead.
        if (outcome !is OkWithPlain) {
            if (outcome !is FailedWithNotice) {
                throw SuspendFailure()
            }
            return outcome.notice
        }
        val credentials = parseCredentials(outcome.plain)
        if (credentials == null) {
            val message = Strings.translate("import.badConfig")
            return Notice(NoticeKind.Error, message)
        }
        val importCode = ImportCode(pairing.router, credentials)
        return importConfig(importCode)
    }

    suspend fun runLocked(
        client: ApiClient,
        router: RouterInfo,
        nonce: String,
        name: String,
        extra: String? = null,
        force: Boolean = false
    ): Outcome {
        // The lock is taken before the try, so unlock runs only after it was acquired. The inner
        // finally clears the prompt before the next caller can take the mutex.
        pairLock.lock()
        try {
            try {
                return pairWithRouter(client, router, nonce, name, extra.orEmpty(), force)
            } finally {
                // The password prompt is closed whatever the outcome
                prompt.value = null
            }
        } finally {
            pairLock.unlock()
        }
    }

    val code = MutableStateFlow<String?>(null)

    val deepLinkChannel = MutableStateFlow<String?>(null)

    /**
     * Run the HMAC pairing handshake against [router], prompting for a code
     * again after a wrong code, or after an expired nonce when [isRetry]
     * (a fresh nonce is requested first).
     */
    @OptIn(ExperimentalEncodingApi::class)
    suspend fun pairWithRouter(
        client: ApiClient,
        router: RouterInfo,
        initialInput: String,
        method: String,
        attempt: String,
        isRetry: Boolean,
    ): Outcome {
        // On the retry path ensureConnected runs before the first prompt and again after every
        // reply, so key derivation never starts while the router can't be reached.
        if (isRetry) ensureConnected()
        // The nonce stays the same across wrong-code rounds and is replaced only when an expired
        // nonce is refreshed.
        var nonce = initialInput
        var error: String? = null
        val cancelledString = if (isRetry) "settings.syncCancelled" else "pair.cancelled"

        while (true) {
            // A CompletableDeferred completes only once, so each round needs a new one; reusing
            // the old one would make await return the previous answer at once.
            val reply = CompletableDeferred<String?>()
            prompt.value = FetchTarget(method, error, isRetry, reply)
            // A null reply means the user cancelled, which ends the call with an Info notice
            // rather than an Error.
            val result = reply.await()
                ?: return FailedWithNotice(
                    Notice(NoticeKind.Info, translate(cancelledString)),
                )
            if (isRetry) ensureConnected()

            // Without a method the salt is bound to the router and the nonce.
            val salt = if (attempt.isEmpty()) {
                "openbox-pair:${router.id}:$nonce".encodeToByteArray()
            } else {
                // This salt takes only the router id and attempt, so the derived key does not
                // change when the nonce is refreshed.
                SubscriptionCrypto.shareSeed(router.id, attempt)
            }
            // Key derivation runs on Dispatchers.Default, so the caller's dispatcher is not
            // blocked while it works.
            val deviceId = withContext(Dispatchers.Default) {
                SubscriptionCrypto.deriveKey(10000, result, salt)
            }
            // The proof is an HMAC-SHA256 over the nonce, keyed with the derived key.
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(deviceId, "HmacSHA256"))
            val authKey = mac.doFinal("openbox-pair-v1:".plus(nonce).encodeToByteArray())
            // HMAC-SHA256 always yields 32 bytes, so the proof is a fixed-length base64 string.
            val proof = Base64.Default.encode(authKey)
            when (val submit = client.submitPairProof(router, nonce, proof, attempt)) {
                is SealedOk -> {
                    // The sealed payload is decrypted with the same derived key, so a wrong key
                    // shows up here as a null result.
                    val decrypted = SubscriptionCrypto.decryptString(deviceId, submit.sealedValue)
                    if (decrypted == null) {
                        return FailedWithNotice(
                            Notice(NoticeKind.Error, translate("import.badConfig")),
                        )
                    }
                    return OkWithPlain(decrypted)
                }
                is WrongCodeState -> {
                    // The message is stored rather than returned, and it appears in the next
                    // round's prompt with the same nonce.
                    error = translate("pair.wrongRemaining", "n" to submit.remaining)
                }
                is LockedState -> {
                    // This is ceiling division, so a partial minute counts as a whole one: 61
                    // seconds gives (61+59)/60 = 2, 60 gives 1, and 0 gives 0.
                    val minutes = (submit.retryAfterSeconds + 59) / 60
                    return FailedWithNotice(
                        Notice(
                            NoticeKind.Error,
                            translate("pair.locked", "min" to minutes),
                        ),
                    )
                }
                // An expired nonce is recoverable only on the retry path; a first-time pairing
                // fails outright.
                Expired -> {
                    if (!isRetry) return FailedWithNotice(
                        Notice(NoticeKind.Error, translate("pair.expired")),
                    )
                    // A stale nonce is re-requested and the user is asked again.
                    when (val fresh = client.requestPairNonce(router, attempt)) {
                        is ReadyState -> {
                            nonce = fresh.nonce
                            error = translate("pair.changed")
                        }
                        else -> return FailedWithNotice(statusMessage(fresh))
                    }
                }
                // The remaining results are terminal, each mapped to its own Error notice without
                // prompting again.
                ProofDisabled ->
                    return FailedWithNotice(
                        Notice(
                            NoticeKind.Error,
                            translate("import.syncDisabled"),
                        ),
                    )
                ProofUnpaired ->
                    return FailedWithNotice(
                        Notice(
                            NoticeKind.Error,
                            translate("profile.unpaired"),
                        ),
                    )
                Unreachable ->
                    return FailedWithNotice(
                        Notice(NoticeKind.Error, translate("import.routerUnreachable")),
                    )
            }
        }
    }

    suspend fun importSubscription(profile: Profile): Notice {
        ensureConnected()
        // A profile without a router cannot pair, so this returns before any network call.
        val router = profile.router ?: return describeSyncResult(ProfileUnavailable)
        val version = getCurrentVersion()
        val api = ApiClient(version)
        // A router profile pairs once and receives a whole config instead of per-node links.
        if (profile.kind == "router") {
            val ready = api.requestPairNonce(router, "")
            if (ready !is ReadyState) return statusMessage(ready)
            val attempt = runLocked(api, router, ready.nonce, profile.name)
            if (attempt is PairAttemptFailed) return attempt.notice
            // Failed attempts return above, so the payload is read as PairAttemptOk. If
            // parseCredentials returns null, the import ends with the badConfig error.
            val config = parseCredentials((attempt as PairAttemptOk).plain)
                ?: return Notice(NoticeKind.Error, Strings.translate("import.badConfig"))
            // The connection is checked again after the pairing round-trip and before the profile
            // is replaced.
            ensureConnected()
            return importConfig(ImportCode(router, config))
        }
        val regions = api.fetchRegions(router) ?: return describeSyncResult(RegionsUnavailable)
        // Fresh copies of the profile's nodes, keyed by the tag of the node they replace.
        val updated = LinkedHashMap<String, ShareNode>()
        // Only nodes whose refs match a fetched region are refreshed. Other nodes are not added to
        // updated.
        val matched = profile.nodes.filter { ProfileManager.indexOfMatch(it, regions.nodes) >= 0 }
        for (node in matched) {
            // If one matched node has no region, the whole import stops and nothing is written.
            val matchedRegion = regions.nodes.getOrNull(ProfileManager.indexOfMatch(node, regions.nodes)) as RouterNodeMeta?
                ?: return describeSyncResult(RegionsUnavailable)
            val ready = api.requestPairNonce(router, matchedRegion.id)
            if (ready !is ReadyState) return statusMessage(ready)
            // A blank region name falls back to the profile name.
            val regionName = matchedRegion.name.ifBlank { profile.name }
            val attempt = runLocked(api, router, ready.nonce, regionName, matchedRegion.id, true)
            if (attempt is PairAttemptFailed) return attempt.notice
            val parsed = runCatching {
                appJson.parseToJsonElement((attempt as PairAttemptOk).plain).jsonObject
            }.getOrNull()
            // A missing field or an unparsable payload becomes an empty string, which fails the
            // checks below.
            val fresh = parsed?.get("link")?.jsonPrimitive?.contentOrNull ?: ""
            val gen = parsed?.get("gen")?.jsonPrimitive?.contentOrNull ?: ""
            val parsedNode = ShareLinkParser.parseLink(fresh)
            // gen must be exactly 16 lowercase hex characters. For example, "00ff00ff00ff00ff"
            // passes, but uppercase or 15 characters fails. Any failure returns before the store
            // is touched, so the update is all-or-nothing.
            if (parsedNode == null || !Pattern.compile("^[0-9a-f]{16}$").matcher(gen).matches()) {
                return Notice(NoticeKind.Error, Strings.translate("import.badConfig"))
            }
            updated[node.tag] = ShareNode.copy(node, node.tag, fresh, matchedRegion.id, node.region, gen, 0)
        }
        // The profile may have been deleted while pairing ran, so its presence is checked before
        // anything is written.
        if (store.dataState.value.profiles.none { it.id == profile.id }) return describeSyncResult(ProfileUnavailable)
        ensureConnected()
        // This snapshot from before replaceNodes lets removeChangedTokens compare the old profiles
        // with the new ones.
        val before = store.dataState.value.profiles
        store.replaceNodes(profile.id, updated)
        removeChangedTokens(before)
        val activeUpdated = store.dataState.value.profiles.first { it.id == profile.id }
        val outcome = applyProfile(activeUpdated)
        // Unchanged is reported as Applied(null), so a successful import never reports that
        // nothing happened.
        return describeSyncResult(if (outcome == Unchanged) Applied(null) else outcome)
    }

    suspend fun refreshLocalSubscriptions() {
        // One timestamp is taken, so every subscription is judged due against the same instant.
        val ms = System.currentTimeMillis()
        val results = withContext(Dispatchers.IO) {
            logger.refreshDueLocalSubscriptions(ms)
        }
        // Only subscriptions whose content was actually refreshed get re-applied.
        val refreshed = results.filter { it.second is LocalSubscriptionRefreshed }.map { it.first as String }.toSet()
        for (key in refreshed) {
            onLocalSubscriptionRefreshed(key)
        }
    }

    suspend fun subscribeAndRefresh(name: String, url: String): Notice {
        // The url is marked busy for the duration of the fetch.
        activeIds.update { it + url }
        try {
            val result = withContext(Dispatchers.IO) { logger.subscribeLocalSubscriptionUrl(name, url) }
            if (result is LocalSubscriptionRefreshed) {
                // The subscription is re-applied by name before the notice is built.
                onLocalSubscriptionRefreshed(name)
            }
            return when (result) {
                is LocalSubscriptionRefreshed -> buildInvalidNodesResult(
                    Notice(
                        NoticeKind.Success,
                        Strings.format("localSub.refreshed", "name" to result.name, "n" to result.nodes)
                    ),
                    result.invalid
                )
                is LocalSubscriptionFailed -> Notice(
                    NoticeKind.Error,
                    Strings.format("localSub.refreshFailed", "name" to result.name, "reason" to result.reason)
                )
                else -> Notice(NoticeKind.Error, (result as LocalSubscriptionError).reason)
            }
        } finally {
            activeIds.update { it - url }
        }
    }

    /** Re-applies profile [profileId] after its local subscriptions changed, when it is the one in use. */
    suspend fun onLocalSubscriptionRefreshed(profileId: String) = refreshIfNeeded(profileId)

    data class SubjectView(
        val isUpdating: Boolean = false,
        val id: Long = -1,
    )

    /**
     * updateSets adds a whole batch of names up front and removes each name as its own fetch
     * finishes, so observers see progress set by set.
     */
    private val _updating = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Holds on to the error that was current the last time the status was Starting, and repeats it
     * on every later emission; with error "x" during Starting and then null while Running, the
     * value stays "x" until the next start.
     */
    val state: StateFlow<String?> = run {
        var cached: String? = null
        combine(
            ServiceEventStream.error,
            coordinator.state,
        ) { err, state -> err to state }.map { (err, state) ->
            if (state.status == BoxState.Starting) {
                // This is overwritten, with null too, only on a Starting emission, so a clean
                // start clears an error left from an earlier one.
                cached = err
            }
            cached
        }.stateIn(scope, SharingStarted.Eagerly, null)
    }

    /**
     * Emits again whenever the updating set or the coordinator state changes, with isUpdating true
     * while the name is in the set.
     */
    fun subjectView(name: String): Flow<SubjectView> = combine(
        _updating,
        coordinator.state,
    ) { updating, state ->
        SubjectView(
            isUpdating = name in updating,
            // The running tunnel's start time; -1 while no tunnel runs.
            id = (state.source as? LocalProfileSource)?.startTimeMillis ?: -1,
        )
    }

    suspend fun importBundle(
        name: String,
        raw: String,
        options: BundleView,
    ): ClientBundle? {
        // Returns null when the text is not a bundle, and then nothing is stored, fetched or
        // refreshed.
        val imported = runCatching {
            NetworkRules.lazyDefaults.decodeFromString(ClientBundle.Companion.serializer() as KSerializer<ClientBundle>, raw)
        }.getOrNull() ?: return null
        store.saveProfile(imported, name)
        val sets = options.subscriptions as List<ViewSubscription>
        val importedSets = imported.view.subscriptions as List<ViewSubscription>
        // If any set listed in options updates on its own in the imported bundle, every listed
        // set is fetched, with duplicate names removed by the HashSet. Otherwise only a config
        // refresh is attempted.
        if (sets.any { set -> importedSets.find { it.subscriptionId == set.subscriptionId }?.autoUpdate?.enabled == true }) {
            updateSets(name, ArrayList(sets.mapTo(HashSet()) { it.subscriptionId }))
        } else {
            refreshIfNeeded(name)
        }
        return imported
    }

    /**
     * Reselects the profile only when the rebuilt config would drop something the running config
     * has. It returns quietly when the status is not Running or Connecting, when either config is
     * missing or does not parse as a JSON object, or when either is not in mode "full".
     */
    suspend fun syncActive() {
        val status = coordinator.state.value.status
        if (status !is BoxState.Running && status !is BoxState.Connecting) return
        val current = coordinator.runningConfig() ?: return
        val active = runCatching { NetworkRules.lazyDefaults.parseToJsonElement(current).jsonObject }
            .getOrNull() ?: return
        val file = ProfileManager.buildProfileJson(store, LinkedHashSet(context.ruleSets.getRuleSetTags())) ?: return
        val parsed = runCatching { NetworkRules.lazyDefaults.parseToJsonElement(file).jsonObject }
            .getOrNull() ?: return

        if ((active["mode"] as? JsonPrimitive)?.contentOrNull != "full") return
        if ((parsed["mode"] as? JsonPrimitive)?.contentOrNull != "full") return
        if (isAllTrafficEnabled(active) && isAllTrafficEnabled(parsed)) return

        val activeSvc = active["full"] as? JsonObject
        val parsedSvc = parsed["full"] as? JsonObject
        var differs = false
        // When the running config has no useSources section, or both sections are equal, differs
        // stays false.
        if (activeSvc != null) {
            if (parsedSvc == null) {
                differs = true
            } else if (activeSvc != parsedSvc) {
                val activeEntry = activeSvc["entry"] as? JsonObject
                if (activeEntry != null) {
                    val parsedEntry = parsedSvc["entry"] as? JsonObject
                    if (parsedEntry == null) {
                        differs = true
                    } else {
                        val oldMode = stringField(activeEntry, "mode")
                        val newMode = stringField(parsedEntry, "mode")
                        if (oldMode != newMode) {
                            differs = true
                        } else if (oldMode == "whitelist") {
                            // Whitelist mode merges needSets, needCidrs and fakeIpRanges into one
                            // set and flags any new entry. Old {a,b} with new {a,c} differs
                            // because of c, while new {a} does not.
                            val oldSets = stringSetOf(activeEntry, "needSets") +
                                stringSetOf(activeEntry, "needCidrs") +
                                stringSetOf(activeSvc, "fakeIpRanges")
                            val newSets = stringSetOf(parsedEntry, "needSets") +
                                stringSetOf(parsedEntry, "needCidrs") +
                                stringSetOf(parsedSvc, "fakeIpRanges")
                            differs = !oldSets.containsAll(newSets)
                        } else {
                            // In other modes, switching directAnswer from true to anything else
                            // counts as a difference, but switching it on does not.
                            val oldDirect = activeEntry["directAnswer"] as? JsonPrimitive
                            if (oldDirect != null && oldDirect.booleanOrNull == true) {
                                val newDirect = parsedEntry["directAnswer"] as? JsonPrimitive
                                if (newDirect?.booleanOrNull != true) {
                                    differs = true
                                }
                            }
                            if (!differs) {
                                val activeBypass = activeSvc["bypass"] as? JsonObject
                                if (activeBypass != null) {
                                    // A missing bypass section in the new config counts as empty,
                                    // so it differs whenever the old bypass listed any sets.
                                    val parsedBypass = parsedSvc["bypass"] as? JsonObject ?: JsonObject(emptyMap())
                                    val parsedSets = stringSetOf(parsedBypass, "sets")
                                    if (!parsedSets.containsAll(stringSetOf(activeBypass, "sets"))) {
                                        differs = true
                                    } else {
                                        // Pending items are matched by bypassKey. An old item with
                                        // no match must have its sets covered by the new bypass
                                        // sets, while a matched item differs if its replacement
                                        // carries strings the old one lacked.
                                        val newPending = (parsedBypass["pending"] as? JsonArray).orEmpty()
                                            .filterIsInstance<JsonObject>()
                                            .associateBy { bypassKey(it) }
                                        val oldPending = (activeBypass["pending"] as? JsonArray).orEmpty()
                                        val missing = oldPending.filterIsInstance<JsonObject>().any { item ->
                                            val replacement = newPending[bypassKey(item)]
                                            if (replacement == null) {
                                                !parsedSets.containsAll(stringSetOf(item, "sets"))
                                            } else {
                                                !bypassStrings(item).containsAll(bypassStrings(replacement))
                                            }
                                        }
                                        if (missing) {
                                            differs = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (differs) {
            selectProfile(file)
        }
    }

    /** A pending bypass item is known by its tag. */
    private fun bypassKey(item: JsonObject): String? = stringField(item, "tag")

    /** The strings an item lists under every array field except its sets. */
    private fun bypassStrings(item: JsonObject): Set<String> =
        item.keys.filter { it != "sets" }.flatMapTo(HashSet()) { stringSetOf(item, it) }

    /**
     * Returns without fetching when there is no active profile or it has no bundle.
     */
    suspend fun syncActiveSets() {
        val active = ProfileManager.getCurrentProfile(store) ?: return
        if (store.loadProfile(active.id) == null) return
        updateSets(active.id, ArrayList(catalogSets(active.id).map { it.subscriptionId }))
    }

    /** The subscriptions that profile [name]'s bundle lists; none when it has no bundle. */
    private fun catalogSets(name: String): List<ViewSubscription> =
        (store.loadProfile(name)?.view?.subscriptions as List<ViewSubscription>?).orEmpty()

    fun isUpdating(name: String): Boolean = name in _updating.value

    fun updateSets(name: String) {
        val meta = catalogSets(name)
            .filterNot { isUpdating(it.subscriptionId) }
            // A subscription switched off on the router is left alone.
            .filter { it.isOutboundNode }
        if (meta.isEmpty()) {
            return
        }
    }

    fun updateSetsBlocking(name: String) {
        val profiles = activeIds.value.filterNotTo(ArrayList()) { it in _updating.value }
        if (profiles.isEmpty()) return
    }

    /**
     * Fetches the sets one at a time on the IO dispatcher and builds a single summary notice from
     * the results.
     */
    suspend fun updateSets(name: String, names: ArrayList<String>): Notice {
        _updating.update { it + names }
        try {
            val results = ArrayList<SetUpdateResult>()
            for (set in names) {
                val r = withContext(Dispatchers.IO) { logger.subscribeLocalSubscriptionUrl(name, set) }
                _updating.update { it - set }
                // An unavailable result on the first set returns its reason as an error at once. A
                // later one ends the loop, and the results gathered so far are summarized.
                if (r is UnavailableNotice) {
                    if (results.isEmpty()) {
                        return Notice(NoticeKind.Error, r.reason)
                    }
                    // Stop fetching further sets; report what was done so far.
                    break
                }
                results.add(r)
            }
            // Refreshes once after the loop rather than once per set, and only if at least one set
            // actually changed.
            if (results.any { it is RefreshedResult }) {
                refreshIfNeeded(name)
            }
            val failed = results.filterIsInstance<FailedResult>()
            val okCount = results.size - failed.size
            val failedNames = failed.joinToString(tr("localSub.nameSep")) { it.name }
            // With 3 results and 1 failure, okCount is 2 and the partial message is used. An empty
            // name list leaves no results, which gives Success with n = 0.
            val notice = when {
                failed.isEmpty() -> Notice(NoticeKind.Success, tr("localSub.refreshedAll", "n" to okCount))

                okCount == 0 -> Notice(
                    NoticeKind.Error,
                    tr("localSub.refreshedNone", "failed" to failed.size, "names" to failedNames),
                )

                else -> Notice(
                    NoticeKind.Error,
                    tr(
                        "localSub.refreshedPartly",
                        "ok" to okCount,
                        "failed" to failed.size,
                        "names" to failedNames,
                    ),
                )
            }
            val invalid = results.filterIsInstance<RefreshedResult>().flatMapTo(ArrayList()) { result -> result.invalid }
            return buildInvalidNodesResult(notice, invalid)
        } finally {
            // Clears the whole batch, so an early return, a break or an exception leaves no name
            // marked as updating.
            _updating.update { it - names.toSet() }
        }
    }

    /**
     * Unlike syncActive, this reselects without comparing configs, whenever the named profile is
     * active and the box is running or connecting.
     */
    suspend fun refreshIfNeeded(name: String) {
        if (ProfileManager.getCurrentProfile(store)?.id != name) return
        val status = coordinator.state.value.status
        if (status !is BoxState.Running && status !is BoxState.Connecting) return
        val file = ProfileManager.buildProfileJson(store, LinkedHashSet(context.ruleSets.getRuleSetTags())) ?: return
        selectProfile(file)
    }

    fun launchUpdate() {
        val s = coordinator.state.value.status
        // Idle is also accepted here. The work is launched and not awaited, so its result never
        // reaches this method.
        if (s !is BoxState.Running && s !is BoxState.Connecting && s != BoxState.Idle) return
        scope.launch { executeUpdate() }
    }

    /** Rebuilds the runtime config and hands it to the tunnel, so a changed setting takes effect. */
    private suspend fun executeUpdate() {
        val file = ProfileManager.buildProfileJson(store, LinkedHashSet(context.ruleSets.getRuleSetTags())) ?: return
        selectProfile(file)
    }

    /**
     * Stops the tunnel only when the named profile is the active one and the status is not
     * Stopped, by sending a stop-action intent to the VPN service.
     */
    fun stopServiceIfActive(name: String) {
        if (ProfileManager.getCurrentProfile(store)?.id != name) return
        if (coordinator.state.value.status == BoxState.Stopped) return
        context.context.startService(
            Intent(context.context, OpenBoxVpnService::class.java)
                .setAction("com.norletor.app.tunnel.STOP"),
        )
    }

    suspend fun hasConflictingEntries(local: ArrayList<AppShareCode>): Boolean {
        val publicKey = getCurrentVersion()
        val outlinePadding = ApiClient(publicKey)
        // Entries with an empty gen are never compared; the rest are grouped by router id so each
        // router is fetched once.
        val outlineXRadius = local.filter { it.gen.isNotEmpty() }
        val groupedById: Map<String, List<AppShareCode>> = outlineXRadius.groupBy { it.router.id }

        for ((_, entries) in groupedById) {
            val regions = outlinePadding.fetchRegions(entries.first().router)
            // A null response skips that whole router group.
            val remoteGenById = regions?.nodes ?: continue
            for (entry in entries) {
                val remoteNode = remoteGenById.find { it.id == entry.sid }
                val remoteGen = remoteNode?.g
                // An empty or missing remote value counts as no conflict; for example, local gen
                // "a" with remote "b" returns true at once.
                if (remoteGen.isNullOrEmpty()) continue
                if (remoteGen != entry.gen) return true
            }
        }
        return false
    }

    @OptIn(ExperimentalEncodingApi::class)
    suspend fun resolveBackground(
        regionId: String,
        bg: BackgroundRef?,
        isDefault: Boolean,
        toUpdated: (suspend () -> ByteArray?)?
    ) {
        if (isDefault) throttle()
        // The copy goes to the dispatcher, while the original bg is used for the id and data
        // below.
        val coreBg = bg?.let { BackgroundRef.copy(it) }
        store.submitUpdate(ActionDispatcher(0, coreBg, regionId))

        val backgroundStore = settings

        val existingRef = backgroundStore.getImageKey(regionId)

        if (bg != null && bg.id.isNotEmpty()) {
            // Skip blob decode if we already have the same image
            if (existingRef == bg.id) return
            // These two ids take the shared default image instead of decoding data.
            val imageBytes = DefaultImageHolder.defaultImage.value.takeIf { bg.id == "c186487334799882" || bg.id == "77479b6de9584e4a" }
            val validBytes = imageBytes ?: bg.data?.let { runCatching { Base64.decode(it) }.getOrNull()?.takeIf { b -> b.isImageData() } }
            // If decoding fails or the image is invalid, toUpdated is tried; when it throws or
            // yields null, nothing is stored.
            val imageData = validBytes ?: toUpdated?.let { runCatching { it() }.getOrNull() } ?: return
            if (isDefault) throttle()
            withContext(Dispatchers.IO) {
                WriteBackgroundsAction(this@SyncManager, regionId, bg, imageData, null).invokeSuspend(Unit)
            }
        } else {
            // Only clear if we previously had a custom background
            if (existingRef == null) return
            // Deletes the file, drops the entry, then rewrites backgrounds.json so the saved map
            // matches memory.
            if (backgroundStore.backgrounds.containsKey(regionId)) {
                backgroundStore.storage.delete(BackgroundStore.imageFileName(regionId))
                backgroundStore.backgrounds = backgroundStore.backgrounds - regionId
                backgroundStore.storage.write("backgrounds.json", ModelJson.json.encodeToString(BackgroundStore.BACKGROUNDS_SERIALIZER, backgroundStore.backgrounds))
            }
        }
        revision.update { it + 1 }
    }

    private var lastThrottle = 0L

    /**
     * Spaces default-image work at least half a second apart, so a burst of syncs does not write
     * one image after another.
     */
    private suspend fun throttle() {
        val wait = lastThrottle + 500 - System.currentTimeMillis()
        if (wait > 0) delay(wait)
        lastThrottle = System.currentTimeMillis()
    }

    suspend fun resolveDocument(): Boolean {
        // Always reports that no document was applied.
        return false
    }

    /**
     * Router calls go out directly or through the running tunnel's proxy port; while the tunnel is
     * starting there is neither, so the sync stops with a NotConnectedException.
     */
    private fun ensureVpnServiceReady() {
        if (context.tunnel.state.value.status is TunnelStatus.Connecting) throw NotConnectedException()
    }

    /** Waits while the tunnel is starting, so the proxy port read next is settled. */
    private suspend fun awaitReady() {
        context.tunnel.state.first { it.status !is TunnelStatus.Connecting }
    }

    /** Syncs a profile of kind "router" from its router and activates the fetched bundle. */
    suspend fun handleRoute(
        profile: Profile,
    ): SyncResult {
        ensureVpnServiceReady()
        val router = profile.router ?: return Skipped
        val sync = profile.sync ?: return Skipped
        val appVersion = getCurrentVersion()
        val apiClient = ApiClient(appVersion)
        val result = apiClient.fetchConfig(router, sync.token)
        val body = when (result) {
            is BodyOk -> result.body
            // When the router reports no config, the profile is enabled and its service stopped if
            // running, and Done is returned, which makes connect import the subscription.
            NotFound -> {
                ensureVpnServiceReady()
                store.setProfileEnabled(profile.id, true)
                stopServiceIfActive(profile.id)
                return Done
            }
            // A rejected fetch ends as Pending and an unavailable router as Failure, with nothing
            // changed in the store.
            Rejected -> return Pending
            else -> return Failure
        }
        ensureVpnServiceReady()

        // The body is decoded with the sync key; if decoding yields null the sync ends as Failure
        // before anything is stored.
        val bundle = decodeClientConfig(body, sync.key) ?: return Failure
        val shouldUpdate = resolveDocument()
        val bgUrl = router.id
        val bgRetry = bundle.view.background
        val refreshCallback: suspend () -> ByteArray? = { apiClient.fetchBackground(router) }
        resolveBackground(bgUrl, bgRetry, true, refreshCallback)
        ensureVpnServiceReady()
        // The profile is looked up again after the network calls; if it is no longer in the store
        // the sync is Skipped.
        val current = store.dataState.value.profiles.find { it.id == profile.id }
            ?: return Skipped
        // Nothing to install when the fetched bundle matches what is already stored
        val unchanged = bundle.fingerprint == profile.fingerprint
                && store.loadProfile(profile.id) != null
                && current.sync == sync
                && (store.dataState.value.selections[profile.id] ?: emptyMap<Any?, Any?>()) == ProfileManager.collectSelections(bundle)
                && bundle.view.groups == store.loadProfile(profile.id)?.view?.groups
                && bundle.view.testSettings == store.loadProfile(profile.id)?.view?.testSettings
        // Nothing is reinstalled here; the result is Synced(null) when resolveDocument returned
        // true, otherwise Unchanged.
        if (unchanged) {
            store.setProfileEnabled(profile.id, false)
            return if (shouldUpdate) Synced(null) else Unchanged
        }
        // Bundles with v above 2 are refused: v = 3 returns Blocked, while v = 2 goes on to
        // install.
        if (bundle.version > 2) return Blocked
        when (val installResult = installBundle(apiClient, router, sync.token, bundle, true)) {
            is NeedsAppUpdateWithTag -> return NeedsAppUpdate(installResult.tag)
            is FailedWithTag -> return Failure
            // A null install result means the install went through, so the flow continues to save.
            null -> {}
        }
        ensureVpnServiceReady()
        // This is checked before saveBundle, so the new bundle is activated only if this profile
        // was already the current one.
        val wasActive = ProfileManager.getCurrentProfile(store)?.id == profile.id
        ProfileManager.localize(store, bundle, sync, router, wasActive, 0)
        val message = context.tunnel.start(profile.id)
        context.status.update(ProfileManager.getCurrentProfile(store))
        return Synced(message)
    }

    /**
     * Syncs the profile whose id is [name] and reports the outcome. Profiles that end up
     * [Done] or [Refreshed] are imported afterwards.
     */
    suspend fun connect(name: String): Notice {
        connectLock.lock()
        try {
            ensureVpnServiceReady()
            val profile = store.dataState.value.profiles.find { it.id == name }
                ?: return describeSyncResult(Skipped)

            val result = if (profile.kind == "router") handleRoute(profile)
            else applyProfile(profile)

            return if (result == Done || result == Refreshed) {
                // importConfig takes connectLock itself, so it is handed back for the import and
                // taken again, also when the import is cancelled, for the unlock below.
                connectLock.unlock()
                try {
                    importSubscription(profile)
                } finally {
                    withContext(NonCancellable) { connectLock.lock() }
                }
            } else {
                describeSyncResult(result)
            }
        } catch (e: NotConnectedException) {
            // A NotConnectedException from anywhere in the sync becomes an informational notice
            // instead of an error.
            return Notice(NoticeKind.Info, Strings.translate("settings.disconnectToSync"))
        } finally {
            // Runs on every exit, including the early returns above, so the lock is always
            // released.
            connectLock.unlock()
        }
    }

    /**
     * Fetches the regions of [profile]'s router and reconnects with them. Returns
     * [Done] when neither the regions nor the generated config changed,
     * [Synced] when one of them did.
     */
    suspend fun applyProfile(profile: Profile): SyncResult {
        val settings = context.settings
        // A profile without a router returns before any waiting or network call.
        val router = profile.router ?: return Skipped
        awaitReady()
        // Taken before the fetch so the comparison at the end reflects only this run.
        val configBefore = ProfileManager.buildProfileJson(store, LinkedHashSet(context.ruleSets.getRuleSetTags()))
        // The port is null unless the tunnel status is Connected.
        val client = ApiClient(getCurrentVersion())
        val regions = client.fetchRegions(router) ?: return NoRegions
        awaitReady()
        // Rotation wins over reconnecting: a flagged profile is not applied.
        if (profile.rotated) {
            val id = profile.id
            store.submitUpdate(ProfileEvent(8, id))
            stopServiceIfActive(id)
            return Rotated
        }
        awaitReady()
        // The lambda lets resolveBackground fetch the router's background again.
        resolveBackground(router.id, regions.background, true) { client.fetchBackground(router) }
        syncCachedProfiles(client, router, regions)
        awaitReady()
        val routerId = router.id
        // Read before the dispatch below; read afterwards, it would equal regions and always
        // compare unchanged.
        val previous = store.dataState.value.routerRegions[routerId]
        store.submitUpdate(ActionDispatcher(routerId, regions))
        // With no stored entry, previous?.endpoints is null, so unless regions.endpoints is also
        // null the result counts as changed.
        val regionsChanged = !(previous?.nodes == regions.nodes &&
            previous?.groups == regions.groups &&
            previous?.testSettings == regions.testSettings)
        val configAfter = ProfileManager.buildProfileJson(store, LinkedHashSet(context.ruleSets.getRuleSetTags()))
        settings.update(configAfter)
        // Done needs both checks unchanged; for example, equal regions with a different config
        // still give Updated(null).
        return if (!regionsChanged && configAfter == configBefore) Done
        else Synced(null)
    }

    /** Re-applies the active profile; true when it is in use afterwards. */
    suspend fun loadActiveProfile(): Boolean = connectLock.withLock {
        try {
            awaitReady()
            val profile = ProfileManager.getCurrentProfile(store) ?: return@withLock false
            // Only the exact kind "router" goes to handleRoute.
            val result = if (profile.kind == "router") handleRoute(profile) else applyProfile(profile)
            if (result == SyncUnpaired) {
                Toasts.show(Strings.translate("profile.unpaired"))
            }
            if (result == Rotated) {
                Toasts.show(Strings.translate("profile.rotated"))
            }
            // Skipped, NoRegions, Rotated and Unpaired all give false.
            result is Synced || result == Done
        } catch (e: PairingException) {
            // a failed pairing leaves the profile unapplied
            false
        }
    }

    /**
     * Stops the VPN tunnel: while it is connected, connecting or disconnecting the
     * service's STOP intent is sent right away, otherwise the work moves to [scope].
     */
    fun stopTunnel() {
        val tunnel = context.tunnel
        val status = tunnel.state.value.status
        // For example, a Disconnected status launches disconnectAll and returns without sending
        // any intent.
        if (status !is TunnelStatus.Connected && status !is TunnelStatus.Connecting &&
            status != TunnelStatus.Disconnecting
        ) {
            scope.launch { disconnectAll() }
            return
        }
        val context = tunnel.engine.context
        context.startService(
            Intent(context, OpenBoxVpnService::class.java)
                .setAction("com.norletor.app.tunnel.STOP")
        )
    }

    /**
     * Stops a service that still runs though its tunnel is paused or failed; with none there is
     * nothing to stop.
     */
    private fun disconnectAll() {
        val service = OpenBoxVpnService.instance ?: return
        service.startService(Intent(service, OpenBoxVpnService::class.java).setAction("com.norletor.app.tunnel.STOP"))
    }

    /** True when the VPN tunnel itself is not active. */
    fun isVpnInactive(): Boolean = !context.tunnel.state.value.isActive()

    /** True while a connect, profile load or import holds connectLock. */
    fun isBusy(): Boolean = connectLock.isLocked

    /** Asks the user for the pairing code until it unlocks [pairing] or the prompt is dismissed. */
    suspend fun pair(pairing: AppShareCode): AppShareCode? = pairLock.withLock {
        try {
            promptForCode(pairing)
        } finally {
            // Cleared even on cancellation or an exception, so no stale prompt stays visible.
            prompt.value = null
        }
    }

    /** Answers the open code prompt; a null [code] dismisses it, a malformed one is ignored. */
    fun submitCode(code: String?) {
        val current = prompt.value ?: return
        // A null code stays null and dismisses the prompt.
        val normalized = code?.let { SubscriptionCrypto.normalizeCode(it) }
        if (normalized != null && !SubscriptionCrypto.codePattern.matches(normalized)) {
            return
        }
        // only the first answer completes the prompt
        if (current.cancelled.compareAndSet(false, true)) {
            current.closeScope.complete(normalized)
        }
    }

    suspend fun promptForCode(pairing: AppShareCode): AppShareCode? {
        var error: String? = null
        while (true) {
            var title = pairing.name
            if (title.isBlank()) {
                title = pairing.router.name
            }
            val answer = CompletableDeferred<String?>()
            // A fresh deferred is made each round; error is null at first and then holds the
            // wrong-code message.
            prompt.value = FetchTarget(title, error, false, answer)
            // A dismissal ends the loop, and the call returns null.
            val code = answer.await() ?: break
            // unlock runs on Dispatchers.Default.
            val unlocked = withContext(Dispatchers.Default) {
                ResolveCodeAction(pairing, code, null).invokeSuspend(Unit) as AppShareCode?
            }
            if (unlocked != null) {
                return unlocked
            }
            error = Strings.translate("pair.wrong")
        }
        return null
    }

    fun getCurrentVersion(): Int? =
        (context.tunnel.state.value.source as? LocalProfileSource)?.endpoint?.appProxyPort

	suspend fun selectProfile(id: String) {
		val launchState = context.tunnel
		// The request is handed to the VPN service on the IO dispatcher, and the tunnel is published
		// as connecting only after that work finishes.
		withContext(Dispatchers.IO) { launchState.applyConfig(id) }
		launchState.update(TunnelState(Connecting))
	}

	/**
	 * Returns an error notice when no public IP is found or no group fits; otherwise the region is
	 * submitted and a success notice names it.
	 */
	suspend fun locateHome(): Notice {
		val ip = IpLookup.findPublicIp()
		if (ip == null) return Notice(NoticeKind.Error, Strings.translate("home.locateFailed"))
		val data = store.dataFlow.value
		val catalog = ProfileManager.getActiveGroup(data)
		// Upper-casing with the root locale keeps matching independent of the device language; a
		// blank key skips matching entirely.
		val key = ip.trim().uppercase(Locale.ROOT)
		// Prefer a matching regular group, then the first "outside" group that does not match, then the default group
		val target = if (key.isEmpty()) {
			null
		} else {
			catalog.groups.firstOrNull { it.regionMatch != "outside" && NetworkRules.hasDomain(it, key) }
				?: catalog.groups.firstOrNull { it.regionMatch == "outside" && !NetworkRules.hasDomain(it, key) }
				?: catalog.groups.firstOrNull { it.isDefault }
		}
		if (target == null) return Notice(NoticeKind.Error, Strings.translate("home.locateFailed"))
		store.submitUpdate { AppData.`copy$default`(it as AppData, null, null, null, target.id, null, null, null, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388599) }
		val name = target.localizedName(Strings.currentLanguage())
		return Notice(NoticeKind.Success, Strings.format("home.autoLocated", "name" to name))
	}

	/**
	 * A disconnected source is never active. An unlocked local source is active even without rule
	 * sets, while a locked local source or any other source needs them loaded.
	 */
	fun isActive(): Boolean {
		val ruleSets = context.ruleSets
		val source = context.tunnel.state.value.source
		return source != ProfileSource.Disconnected &&
			(if (source is LocalProfileSource) !source.locked || ruleSets != null else ruleSets != null)
	}

	/**
	 * With an unlocked local source only the store's current profile counts, whatever the rule
	 * sets; a locked local source needs rule sets, and any other source must be connected and have
	 * them.
	 */
	fun isProfileActive(profile: Profile): Boolean {
		val ruleSets = context.ruleSets
		val source = context.tunnel.state.value.source
		return if (source !is LocalProfileSource) {
			if (source != ProfileSource.Disconnected) ruleSets != null else false
		} else {
			if (!source.locked) profile.id == ProfileManager.getCurrentProfile(store)?.id else ruleSets != null
		}
	}

	suspend fun ensureConnected() {
		val launchState = context.tunnel
		val state = launchState.state.value
		// Throwing rather than returning false lets callers such as the rule-set sync abort
		// mid-loop.
		if (!TunnelState.isConnected(state)) throw NotConnectedException()
	}

	fun matchesConnection(profile: Profile, node: ShareNode, token: ProfileHolder): Boolean {
		val key = profileTagKey(profile.id, node.tag)
		// Tokens are compared by identity, so an equal but different instance fails, as does one
		// issued for an earlier source.
		if (activeTokens[key] !== token || token.source != context.tunnel.state.value.source) return false
		val current = store.dataState.value.profiles.find { it.id == profile.id }
		val currentNode = current?.nodes?.find { it.tag == node.tag }
		return currentNode != null && currentNode.link == node.link && currentNode.gen == node.gen
	}

	/**
	 * The list holds profiles as they were before a change. Profiles missing from it, or with null
	 * nodes, are skipped.
	 */
	fun removeChangedTokens(list: List<Profile>) {
		val before = list.associateBy { it.id }
		val dataState = store.dataState.value
		for (profile in dataState.profiles) {
			val prev = before[profile.id] ?: continue
			val prevNodes = prev.nodes ?: continue
			val prevMap = prevNodes.associateBy { it.tag }
			val currentMap = profile.nodes.associateBy { it.tag }
			// The union covers added and removed tags, since a tag present on one side only is
			// compared against null.
			for (tag in prevMap.keys union currentMap.keys) {
				if (prevMap[tag]?.link != currentMap[tag]?.link || prevMap[tag]?.gen != currentMap[tag]?.gen) {
					ruleVersions.remove(profileTagKey(profile.id, tag))
				}
			}
		}
	}

	suspend fun checkPenetration(rule: PolicyDrill, query: PolicyEntriesQuery): Result {
		val ruleCache = deferredInfo as RuleCache? ?: return Result.FailedWithMessage(Strings.translate("penetration.unsupported"))
		return try {
			val entries = withContext(Dispatchers.IO) {
				ruleCache.search(rule, query) { context.ruleSets.readRuleSet(it).orEmpty() }
			}
			Result.OkWithPage(entries)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			Result.FailedWithMessage(e.message ?: e.toString())
		}
	}

	internal suspend fun syncCachedProfiles(client: ApiClient, router: RouterInfo, regions: RouterRegions) {
		val ruleSetStore = context.ruleSetStore
		val allRuleItems = regions.groups.flatMap { it.rules.flatMap(NetworkRules::filterRules) }
		// Deduplication keeps the first item per tag, so a later duplicate's checksum is never
		// used.
		val uniqueRules = allRuleItems.distinctBy { it.tag }
		for (ruleItem in uniqueRules) {
			val tag = ruleItem.tag
			val checksum = ruleItem.checksum
			if (!Patterns.tagPattern.matches(tag)) continue
			if (ruleSetStore.hasRuleSet(tag)) continue
			// An empty checksum means the download is saved without verification.
			if (checksum.isEmpty() || ruleSetStore.readRuleSet(tag) != checksum) {
				val bytes = client.fetchGeodata(router, tag) ?: continue
				if (checksum.isNotEmpty()) {
					val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
					// Each byte becomes two lowercase hex digits, e.g. 10 gives "0a"; a mismatch
					// silently drops the download.
					val hash = digest.joinToString("") { String.format("%02x", it) }
					if (hash != checksum) continue
				}
				// Checked just before each save, so a tunnel that starts or fails during the sync
				// throws before any further file is written.
				ensureConnected()
				ruleSetStore.saveRuleSet(bytes, tag)
			}
		}
	}

    // ═══════════════════════════════════════════════════════════════════════
    // CHECKSUM VERIFICATION — verify rule sets in bundle
    // ═══════════════════════════════════════════════════════════════════════
    internal suspend fun installBundle(
        client: ApiClient,
        context: RouterInfo,
        _import: String,
        userData: ClientBundle,
        _notifications: Boolean
    ): ImportResult? {
        val v = this.context.ruleSetStore
        // Returns null once every rule set is present or saved. Otherwise it stops at the first
        // bad tag, and rule sets saved before that point stay saved.
        for (ruleSet in userData.ruleSets) {
            val tag = ruleSet.tag
            val id = ruleSet.sha256
            // A rule set already present is skipped without checking its tag or hash.
            if (v.hasRuleSet(tag)) continue
            // The geosite pattern is checked before the general tag pattern, so a matching tag
            // asks for an app update instead of failing.
            if (Patterns.geositeTagPattern.matches(tag)) return NeedsAppUpdateWithTag(tag)
            if (!Patterns.tagPattern.matches(tag)) return FailedWithTag(tag)
            // The download is skipped when the expected hash is non-empty and the stored value for
            // the tag equals it.
            if (id.isNotEmpty() && v.readRuleSet(tag) == id) continue
            // If the client returns null, the whole verification ends with a failure for this tag.
            val userId = client.fetchRuleSet(context, _import, tag) ?: return FailedWithTag(ruleSet.tag)
            if (ruleSet.sha256.isNotEmpty()) {
                val md = java.security.MessageDigest.getInstance("SHA-256")
                // Each byte becomes two lowercase hex digits, so 0x0A gives "0a" and a digest
                // gives 64 characters. The string comparison is case-sensitive.
                val b = md.digest(userId).joinToString("") { "%02x".format(it) }
                if (b != ruleSet.sha256) return FailedWithTag(ruleSet.tag)
            }
            // When the flag is set, a connection is ensured before each save, not once for the
            // loop.
            if (_notifications) ensureConnected()
            v.saveRuleSet(userId, tag)
        }
        return null
    }

    // ═══════════════════════════════════════════════════════════════════════
    // IMPORT TEXT — pairing link / import code / share links
    // ═══════════════════════════════════════════════════════════════════════

    /**
     * Asks for the share's code until its session decrypts into a link (ResolveCodeAction) or the
     * prompt is dismissed, which gives null; the prompt names the share, or its router.
     */
    suspend fun resolveSession(share: AppShareCode): AppShareCode? = pairLock.withLock {
        try {
            var error: String? = null
            var unlocked: AppShareCode? = null
            while (unlocked == null) {
                val answer = CompletableDeferred<String?>()
                prompt.value = FetchTarget(share.name.ifBlank { share.router.name }, error, false, answer)
                val code = answer.await() ?: break
                unlocked = withContext(Dispatchers.Default) { ResolveCodeAction(share, code, null).invokeSuspend(Unit) as AppShareCode? }
                error = Strings.translate("pair.wrong")
            }
            unlocked
        } finally {
            prompt.value = null
        }
    }

    suspend fun importText(raw: String): Notice {
        val x = raw.trim()

        // Try an openbox://import? pairing link (version 2)
        var pr: ImportPairing? = null
        if (x.startsWith("openbox://import?", ignoreCase = true)) {
            val params = ShareLinkParser.parseQuery(x)
            // Any version other than 2 falls through to the import-code and share-link parsing
            // below.
            if (params["v"] == "2") {
                val routerId = params["r"]?.takeIf { ShareLinkParser.hex32Pattern.matches(it) }
                if (routerId != null) {
                    val pin = params["p"]?.takeIf { ShareLinkParser.hex24Pattern.matches(it) }
                    if (pin != null) {
                        // Ports outside 1..65535 fall back to 0
                        val port = params["port"]?.toIntOrNull()?.takeIf { it in 1..65535 } ?: 0
                        pr = ImportPairing(
                            RouterInfo(port, routerId, params["n"] ?: "", params["lan"] ?: "", ShareLinkParser.publicKey(params)),
                            pin
                        )
                    }
                }
            }
        }
        // A valid pairing link short-circuits the rest of the import.
        if (pr != null) return importProfile(pr)

        // Try a config import code
        val cr = ShareLinkParser.importCode(raw.trim())
        if (cr != null) return importConfig(cr)

        // Try share links
        val unsealed = ArrayList<AppShareCode>()
        val shares = raw.split(Regex("\\s+"))
            .mapNotNull { ShareLinkParser.shareCode(it.trim()) }

        // Shares with an empty link must be completed before they can be added.
        val directNodes = shares.filter { it.link.isEmpty() }

        val sessions = directNodes.filterTo(ArrayList()) { it.session.isNotEmpty() }
        // Conflicts are checked across all session shares before any is resolved, so one conflict
        // aborts the whole import with nothing stored.
        if (sessions.isNotEmpty() && hasConflictingEntries(sessions)) {
            return Notice(NoticeKind.Error, Strings.translate("pair.expired"))
        }

        // Shares without a link are either resolved through their session or fetched from their router
        for (share in directNodes.distinct()) {
            if (share.session.isNotEmpty()) {
                // A null result cancels the entire import with an Info notice. Nothing has been
                // written to the store yet, so earlier resolved shares are dropped too.
                val resolved = resolveSession(share)
                    ?: return Notice(NoticeKind.Info, Strings.translate("pair.cancelled"))
                unsealed.add(resolved)
                continue
            }
            // Each router share gets its own client built with the current version.
            val client = ApiClient(getCurrentVersion())
            val router = share.router
            val ready = client.requestPairNonce(router, share.sid)
            if (ready !is ReadyState) return statusMessage(ready)
            val attempt = runLocked(client, router, ready.nonce, router.name, share.sid, false)
            if (attempt is FailedWithNotice) return attempt.notice
            val link = runCatching {
                // The cast holds because Failed already returned. Any parse exception is caught by
                // runCatching and becomes the bad-config notice.
                val body = JsonCodec.json.parseToJsonElement((attempt as OkWithPlain).plain).jsonObject
                val gen = body["gen"]?.jsonPrimitive?.contentOrNull
                val candidate = body["link"]?.jsonPrimitive?.contentOrNull
                // The returned link is accepted only if the response's gen equals the share's gen
                // and the link itself parses.
                candidate?.takeIf { gen == share.gen && ShareLinkParser.parseLink(it) != null }
            }.getOrNull()
                ?: return Notice(NoticeKind.Error, Strings.translate("import.badConfig"))
            unsealed.add(AppShareCode(link, share.router, share.sid, share.icon, share.session, share.name, share.gen))
        }

        // The profile list is captured before any mutation so that removeChangedTokens can compare
        // against it.
        val previous = store.dataState.value.profiles
        val tokens = raw.split(Regex("\\s+"))
            .map { it.trim() }
            .filter { it.isNotEmpty() }
        // Tokens are parsed again. Shares that still have an empty link are filtered out, and
        // their completed copies in unsealed take their place.
        val linkedShares = (tokens.mapNotNull { ShareLinkParser.shareCode(it) } + unsealed)
            .filter { it.link.isNotEmpty() }

        // Shares that belong to a router are added to that router's profile
        var added = 0
        for (group in linkedShares.groupBy { it.router.id }.values) {
            // The router of the last share in each group is used. For example, two shares with the
            // same id but different hosts use the later host.
            val router = group.last().router
            // Duplicate links within a group keep only the first share, and links that fail to
            // parse are dropped. A node is managed when its share has a gen.
            val nodes = group.distinctBy { it.link }.mapNotNull { share ->
                ShareLinkParser.parseLink(share.link)?.let { info ->
                    ShareNode(info.name, share.link, share.sid, share.icon, "", share.gen, share.gen.isNotEmpty())
                }
            }
            added += if (nodes.isEmpty()) {
                0
            } else {
                store.submitUpdate { RouteLambda(store, ArrayList(nodes), router, 1).invoke(it) }
                nodes.size
            }
        }

        // Plain links go into a new profile
        val links = tokens.filter { ShareLinkParser.parseLink(it) != null }.distinct()
        if (links.isNotEmpty()) {
            val parsedLinks = links.mapNotNull { link -> ShareLinkParser.parseLink(link)?.let { link to it } }
            val nodes = ProfileManager.uniqueTags(parsedLinks.map { (link, info) -> ShareNode(info.name, link, "", "", "", "", false) })
            val profile = Profile(store.generateId(), parsedLinks.first().second.name, nodes, (nodes.first() as ShareNode).tag, System.currentTimeMillis(), null, null, "", 0L, 0L, 2)
            store.submitUpdate { AppData.`copy$default`(it as AppData, it.profiles + profile, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388606) }
            added += nodes.size
        }

        // With nothing added, the store and routers are left untouched.
        if (added > 0) {
            removeChangedTokens(previous)
            scope.launch { restartActiveRouters(this@SyncManager) }
            scope.launch { syncFailoverSelectors(this@SyncManager) }
        }

        // The count sums router nodes and plain links, so 2 router nodes plus 3 links reports n =
        // 5.
        return if (added == 0) {
            Notice(NoticeKind.Error, Strings.translate("import.invalid"))
        } else {
            Notice(NoticeKind.Success, Strings.format("import.added", "n" to added))
        }
    }

  /**
   * Any failure while reading the envelope, such as bad JSON, a missing field or a non-numeric
   * iteration count, makes runCatching yield null, and the text is then treated as plain import
   * text.
   */
  @OptIn(ExperimentalEncodingApi::class)
  suspend fun pairDevice(s: String): Notice {
    // A sealed pairing envelope, or null when the text is not a valid one.
    val payload = runCatching {
      val envelope = JsonCodec.json.parseToJsonElement(s).jsonObject
      // Only this format with pbkdf2-sha256 key derivation is accepted; any other value sends the
      // text to importText instead.
      if (envelope["format"]?.jsonPrimitive?.contentOrNull != "open-box-client-sealed") return@runCatching null
      val kdf = envelope.getValue("kdf").jsonObject
      if (kdf["alg"]?.jsonPrimitive?.contentOrNull != "pbkdf2-sha256") return@runCatching null
      // An iteration count outside SubscriptionCrypto.kdfParams rejects the envelope rather than
      // failing later.
      val iterations = kdf.getValue("iterations").jsonPrimitive.content.toInt()
        .takeIf { it >= SubscriptionCrypto.kdfParams.first && it <= SubscriptionCrypto.kdfParams.last } ?: return@runCatching null
      val routerName = envelope["router"]?.jsonObject?.get("name")?.jsonPrimitive?.contentOrNull ?: ""
      val saltText = kdf.getValue("salt").jsonPrimitive.content
      // A salt that is not valid base64 also rejects the envelope.
      val salt = runCatching { SubscriptionCrypto.absentOptional.base64.decode(saltText) }.getOrNull() ?: return@runCatching null
      val data = envelope.getValue("data").jsonPrimitive.content
      CachedPayload(routerName, salt, iterations, data)
    }.getOrNull()

    if (payload == null) {
      return withContext(Dispatchers.Default) { importText(s) }
    }

    // pairLock lets only one pairing prompt run at a time; a null result from pair is reported as
    // a cancelled pairing.
    val unsealed = pairLock.withLock {
      // The prompt is cleared whether or not pairing finished.
      try {
        resolvePair(payload)
      } finally {
        prompt.value = null
      }
    }
    if (unsealed == null) return Notice(NoticeKind.Info, Strings.translate("pair.cancelled"))
    return withContext(Dispatchers.Default) { importText(unsealed) }
  }

  suspend fun importConfig(code: ImportCode): Notice {
    val selection = context.selection
    // The whole import runs under connectLock so two imports cannot interleave; the selection was
    // read before the lock was taken.
    return connectLock.withLock {
      val mode = context.settings.state.value.mode
      val client = ApiClient(getCurrentVersion())
      // Every outcome other than ConfigFetched ends with its own error notice, and a config that
      // parseBundle cannot read gives import.badConfig.
      val bundle = when (val result = client.fetchConfig(code.router, code.sync.token)) {
        is ConfigFetched -> decodeClientConfig(result.body, code.sync.key)
          ?: return Notice(NoticeKind.Error, Strings.translate("import.badConfig"))
        Unpaired -> return Notice(NoticeKind.Error, Strings.translate("import.unpaired"))
        app.factory.SyncDisabled -> return Notice(NoticeKind.Error, Strings.translate("import.syncDisabled"))
        else -> return Notice(NoticeKind.Error, Strings.translate("import.routerUnreachable"))
      }
      ensureVpnServiceReady()
      // The tunnel check has already run when a bundle with formatVersion above 2 is refused.
      if (bundle.version > 2) return Notice(NoticeKind.Error, Strings.translate("bundle.appTooOld"))
      resolveBackground(code.router.id, bundle.view.background, false) {
        client.fetchConfigBackground(code.router, code.sync.token)
      }
      // installBundle returns null on success, and a rule-set failure stops the import before any
      // profile is added.
      when (val failure = installBundle(client, code.router, code.sync.token, bundle, false)) {
        is NeedsAppUpdateWithTag -> return Notice(NoticeKind.Error, Strings.format("ruleSet.needsAppUpdate", "tag" to failure.tag))
        is FailedWithTag -> return Notice(NoticeKind.Error, Strings.format("import.ruleSetFailed", "tag" to failure.tag))
        null -> Unit
      }
      val profileId = ProfileManager.localize(store, bundle, code.sync, code.router, true, 0)
      context.tunnel.switchTo(profileId)
      // In either sync mode, the profile that the selection read before the lock names is synced again, and a
      // refresh runs only if it names a profile.
      if (mode is ActiveSync || mode is ScheduledSync) {
        val refresh = store.dataState.value.profiles.find { it.id == selection.get() }
        // connect's work without its lock, which this import already holds.
        if (refresh != null) { if (refresh.kind == "router") handleRoute(refresh) else applyProfile(refresh) }
      }
      // The selection is updated only after the tunnel switch and any refresh.
      selection.set(ProfileManager.getCurrentProfile(store)?.id)
      Notice(NoticeKind.Success, Strings.format("import.configAdded", "name" to bundle.router.name))
    }
  }

  /**
   * Both maps share the key built by profileTagKey; when a stamp was recorded for another tunnel
   * source than the current one, the result is null, and with no stamp the stored version, or null,
   * is returned.
   */
  fun getProfileVersion(profileId: String, tag: String): Int? {
    val key: String = profileTagKey(profileId, tag)
    val stamp = activeTokens[key] as ProfileHolder?
    val v: Int? = ruleVersions[key]
    // A version recorded under another tunnel source does not count.
    return if (stamp != null && stamp.source != context.tunnel.state.value.source) null else v
  }

    companion object {
        // Returns null unless both "full" and its "entry" are JSON objects.
        fun GetEntry(json: JsonObject): JsonObject? = ((json["full"] as? JsonObject)?.get("entry") as? JsonObject)

        // The kernel config of a "full" document (its full.config); null unless both are JSON objects.
        @JvmStatic
        fun profileOf(json: JsonObject): JsonObject? = ((json["full"] as? JsonObject)?.get("config") as? JsonObject)

        @JvmStatic
        fun stringField(json: JsonObject, key: String): String? =
            (json[key] as? JsonPrimitive)?.contentOrNull

        // The strings of the JSON array under key; a missing key or any other value gives an empty set.
        @JvmStatic
        fun stringSetOf(json: JsonObject, key: String): Set<String> =
            (json[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.orEmpty().toSet()

        // Yields null if decryption fails, the text is not a valid ClientBundle, or its format is
        // not "open-box-client".
        fun decodeClientConfig(payload: String, key: String): ClientBundle? {
            val text = decryptPayload(payload, key) ?: return null
            val bundle = runCatching { NetworkRules.lazyDefaults.decodeFromString(ClientBundle.Companion.serializer() as KSerializer<ClientBundle>, text) }.getOrNull()
            return bundle?.takeIf { it.format == "open-box-client" }
        }

        // A boolean true and the string "true" both have content "true" and pass; a missing key,
        // null or any other value gives false.
        fun isAllTrafficEnabled(json: JsonObject): Boolean {
            val full = json["full"] as? JsonObject
            val allTraffic = full?.get("allTraffic") as? JsonPrimitive
            return allTraffic?.contentOrNull == "true"
        }

        // With seven invalid nodes, the first five formatted items are joined and a "more" note
        // with n=2 is added. The original text is kept, but the kind is always forced to Error.
        fun buildInvalidNodesResult(notice: Notice, list: ArrayList<InvalidNode>): Notice {
            if (list.isEmpty()) return notice
            val items = ArrayList(
                list.map { node -> Strings.format("localSub.invalidItem", Pair("name", node.name), Pair("detail", node.detail)) }
            )
            val joined = joinWithLimit(Strings.translate("nodes.listSep"), items)
            val summary = Strings.format("localSub.invalidNodes", Pair("n", list.size), Pair("list", joined))
            return Notice(
                NoticeKind.Error,
                notice.text + Strings.translate("notice.sep") + summary
            )
        }

        // The payload is JSON holding a base64 "iv" and "data"; the key is base64url without padding.
        @OptIn(ExperimentalEncodingApi::class)
        fun decryptPayload(payload: String, key: String): String? = runCatching {
            val json = NetworkRules.lazyDefaults.parseToJsonElement(payload).jsonObject
            // getValue throws on a missing "iv" or "data", and runCatching turns that into a null
            // result.
            val iv = Base64.Default.decode(json.getValue("iv").jsonPrimitive.content)
            val data = Base64.Default.decode(json.getValue("data").jsonPrimitive.content)
            // A 43-character key from parseCredentials carries 258 bits, which decode to a 32-byte
            // AES-256 key.
            val keyBytes = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT_OPTIONAL).decode(key)
            val instance = Cipher.getInstance("AES/GCM/NoPadding")
            // GCM with a 128-bit tag authenticates the data, so a wrong key or altered ciphertext
            // makes doFinal throw, which also ends in null.
            instance.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, "AES"), GCMParameterSpec(128, iv))
            String(instance.doFinal(data), Charsets.UTF_8)
        }.getOrNull()

        // For example, profile "p1" and tag "proxy" give "p1/proxy".
        fun profileTagKey(profileId: String, tag: String): String = "$profileId/$tag"

        // The result always has both "config" and "ruleFiles", with empty objects for any that are
        // missing. All other keys of "full" are dropped.
        fun withDefaultSections(json: JsonObject): JsonObject {
            val full = json["full"] as? JsonObject ?: JsonObject(emptyMap())
            val entries = LinkedHashMap<String, JsonElement>()
            entries["config"] = full["config"] ?: JsonObject(emptyMap())
            entries["ruleFiles"] = full["ruleFiles"] ?: JsonObject(emptyMap())
            return JsonObject(entries)
        }

        // Any failure other than the three named ones is reported as the router being unreachable.
        fun statusMessage(failure: RouterFailure): Notice = Notice(
            NoticeKind.Error, Strings.translate(
                when (failure) {
                    RouterSyncDisabled -> "profile.syncDisabled"
                    RouterUpdateRequired -> "pair.routerUpdate"
                    RouterUnpaired -> "profile.unpaired"
                    else -> "import.routerUnreachable"
                }
            )
        )

        // The token must be exactly 48 lowercase hex characters and the key 43 base64url
        // characters. A missing field or a failed match returns null rather than throwing.
        fun parseCredentials(payload: String): ProfileSync? = runCatching {
            val json = NetworkRules.lazyDefaults.parseToJsonElement(payload).jsonObject
            val token = json.getValue("token").jsonPrimitive.content
            val key = json.getValue("key").jsonPrimitive.content
            if (
                Pattern.compile("^[0-9a-f]{48}$").matcher(token).matches() &&
                Pattern.compile("^[A-Za-z0-9_-]{43}$").matcher(key).matches()
            ) ProfileSync(token, key) else null
        }.getOrNull()

        suspend fun closeQuietly(manager: SyncManager) {}

        // SyncSucceeded and RuleSetNeedsAppUpdate are matched by type because they carry data; the
        // other statuses are compared by equality, and anything unmatched becomes a generic
        // failure.
        fun describeSyncResult(status: UpdateStatus): Notice = when {
            status is SyncSucceeded -> {
                val notice = status.notice
                Notice(
                    NoticeKind.Success,
                    if (notice != null) Strings.format(
                        "localSub.syncedWithNotice",
                        Pair("notice", notice)
                    ) else Strings.translate("settings.synced")
                )
            }
            status == SyncUnchanged -> Notice(NoticeKind.Info, Strings.translate("settings.syncUnchanged"))
            status == SyncUnpaired -> Notice(NoticeKind.Error, Strings.translate("profile.unpaired"))
            status == SyncRotated -> Notice(NoticeKind.Error, Strings.translate("profile.rotated"))
            status == SyncDisabled -> Notice(NoticeKind.Error, Strings.translate("profile.syncDisabled"))
            status is RuleSetNeedsAppUpdate -> Notice(
                NoticeKind.Error, Strings.format(
                    "ruleSet.needsAppUpdate",
                    Pair("tag", status.tag)
                )
            )
            status == AppTooOld -> Notice(NoticeKind.Error, Strings.translate("bundle.appTooOld"))
            else -> Notice(NoticeKind.Error, Strings.translate("settings.syncFailed"))
        }

        fun storeTagVersion(manager: SyncManager, profile: Profile, node: ShareNode, version: Int?, token: ProfileHolder) {
            // Writes nothing unless matchesConnection accepts this profile, node and token.
            if (!manager.matchesConnection(profile, node, token)) return
            val key = profileTagKey(profile.id, node.tag)
            // Null, zero and negative versions collapse: version -1 stores 0 in ruleVersions and
            // null in the cache, while 4 stores 4 in both.
            val positive = version
                ?.takeIf { it > 0 }
            manager.ruleVersions[key] = positive ?: 0
            manager.cache.put(key, positive)
        }

        // With seven items, the result is the first five joined by the separator, followed by a
        // "more" note with n=2.
        fun joinWithLimit(separator: String, list: ArrayList<String>): String {
            var joined = list.take(5).joinToString(separator)
            if (list.size > 5) joined += Strings.format(
                "nodes.listMore",
                Pair("n", list.size - 5)
            )
            return joined
        }

        @JvmStatic
        suspend fun syncFailoverSelectors(manager: SyncManager) {
            val context = manager.context
            val store = manager.store
            // Each guard returns silently, so the sync only runs for a current router profile with
            // a local tunnel source, a stored bundle and a non-empty proxy map.
            val profile = ProfileManager.getCurrentProfile(store) ?: return
            if (profile.kind != "router") return
            val source = (context.tunnel.state.value.source as? LocalProfileSource) ?: return
            val bundle = store.loadProfile(profile.id) ?: return
            val map = KernelClients.create(source.endpoint).getSelectedProxies()
            if (map.isEmpty()) return
            // Tags of failover outbounds are excluded from the generic groups loop, so those
            // groups never get a selection written back.
            val set = bundle.view.groups.filter { it.type == "failover" }.map { it.tag }.toSet()
            for (group in bundle.view.policies + bundle.view.groups.filter { it.type == "selector" && it.tag !in set }) {
                // Groups the kernel does not report are skipped.
                val value = map[group.tag] ?: continue
                // Dispatches only when the stored selection differs from the kernel's current one,
                // which avoids redundant store updates.
                if (store.resolveSelection(profile.id, group.tag, store.dataState.value) == value) continue
                store.submitUpdate(ConfigEditor(profile.id, group.tag, 0, value))
            }
            // Enabled flags get a rule set matching all traffic, disabled ones a rule set that never matches.
            for ((tag, enabled) in store.getFlags(profile.id, store.dataState.value) as List<Pair<String, Boolean>>) {
                TunnelStore.writeFlag(
                    context.ruleSets.owner.context,
                    tag,
                    if (enabled) "{\"version\":3,\"rules\":[{\"network\":[\"tcp\",\"udp\"]}]}"
                    else "{\"version\":3,\"rules\":[{\"domain\":[\"obflip-off.invalid\"]}]}"
                )
            }
            // Runs after every selection and rule set has been pushed.
            manager.syncActive()
        }

        suspend fun restartActiveRouters(manager: SyncManager) {
            val store = manager.store
            val logger = manager.logger
            var restartedCurrent = false
            // Only router profiles whose bundle exists, has no overrides, has failover and whose
            // logger state is ProfileReady get restarted.
            for (profile in store.dataFlow.value.profiles.filter { it.kind == "router" }) {
                val id = profile.id
                val bundle = store.loadProfile(id)
                if (bundle == null || store.storage.read(ProfileManager.localBundleFileName(id)) != null || !bundle.hasFailover()) continue
                if (logger.stateOf(id) != ProfileReady) continue
                logger.restart(id)
                if (profile.id == ProfileManager.getCurrentProfile(store)?.id) restartedCurrent = true
            }
            // The update is launched at most once, after the whole loop.
            if (restartedCurrent) manager.launchUpdate()
        }
    }

    /**
     * Connects the current profile when the tunnel is down (synced with its router first, then its
     * runtime config handed to the tunnel) and stops the tunnel when it is up.
     */
    fun toggleTunnel() {
        if (isVpnInactive()) scope.launch { loadActiveProfile(); executeUpdate() } else stopTunnel()
    }

    /**
     * Makes a profile of [kind] ("router", or "share" for every other kind) the active one: the one
     * last used in that mode while it still exists, else the first such profile. The profile left
     * is remembered for its own mode, and a running tunnel moves to the new profile.
     */
    fun switchMode(kind: String) {
        val data = store.dataFlow.value
        val current = ProfileManager.findCurrentProfile(data)
        val inMode = data.profiles.filter { (it.kind == "router") == (kind == "router") }
        if (current != null && current in inMode) return
        val target = inMode.firstOrNull { it.id == data.lastProfileByKind[kind] } ?: inMode.firstOrNull() ?: return
        store.submitUpdate {
            val last = LinkedHashMap<Any?, Any?>((it as AppData).lastProfileByKind)
            if (current != null) last[if (current.kind == "router") "router" else "share"] = current.id
            AppData.`copy$default`(it, null, target.id, null, null, null, null, null, null, false, null, false, false, false, false, null, last, null, false, false, false, null, null, null, 8355837)
        }
        if (!isVpnInactive()) scope.launch { loadActiveProfile() }
    }

    /** Sets which apps the tunnel takes ("include" or "exclude" the listed ones). */
    fun setAppsMode(mode: String) {
        store.submitUpdate { AppData.`copy$default`(it as AppData, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, null, false, false, false, mode, null, null, 7340031) }
        launchUpdate()
    }

    fun setLocale(locale: String) {
        store.submitUpdate { AppData.`copy$default`(it as AppData, null, null, null, null, null, locale, null, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388575) }
    }

    fun setTheme(theme: String) {
        store.submitUpdate { AppData.`copy$default`(it as AppData, null, null, null, null, null, null, theme, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388543) }
    }

    fun setBlockQuic(enabled: Boolean) {
        store.submitUpdate { RuleModifier(1, enabled).invoke(it) as AppData }
        launchUpdate()
    }

    fun setDirectBypass(enabled: Boolean) {
        store.submitUpdate { RuleModifier(2, !enabled).invoke(it) as AppData }
        launchUpdate()
    }

    fun setIpv6(enabled: Boolean) {
        store.submitUpdate { RuleModifier(3, enabled).invoke(it) as AppData }
        launchUpdate()
    }

    fun setShowBackground(enabled: Boolean) {
        store.submitUpdate { RuleModifier(4, enabled).invoke(it) as AppData }
    }

    fun setMacColorIconWhenConnected(enabled: Boolean) {
        store.submitUpdate { RuleModifier(5, enabled).invoke(it) as AppData }
    }

    fun setGoogleCnRewrite(enabled: Boolean) {
        store.submitUpdate { RuleModifier(6, enabled).invoke(it) as AppData }
        launchUpdate()
    }

    /**
     * Adds a trusted Wi-Fi name (trimmed) to the pause list and rebuilds the running config; an
     * empty or already listed name posts the "wifi.exists" error instead.
     */
    fun addWifi(ssid: String) {
        val trimmed = ssid.trim()
        if (trimmed.isEmpty() || trimmed in store.dataFlow.value.pauseWifis) {
            NoticeBus.postError(Strings.translate("wifi.exists"))
            return
        }
        store.submitUpdate { AppData.`copy$default`(it as AppData, null, null, null, null, null, null, null, null, false, (it.pauseWifis as List<Any?>) + trimmed, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388095) }
        launchUpdate()
    }

    /** Removes a Wi-Fi name from the pause list and rebuilds the running config. */
    fun removeWifi(ssid: String) {
        store.submitUpdate { AppData.`copy$default`(it as AppData, null, null, null, null, null, null, null, null, false, (it.pauseWifis as List<Any?>) - ssid, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388095) }
        launchUpdate()
    }

    /** Makes [entry] the active profile unless it already is; a running tunnel moves to it. */
    fun selectConfig(entry: Profile) {
        if (entry.id == ProfileManager.findCurrentProfile(store.dataFlow.value)?.id) return
        store.submitUpdate { AppData.`copy$default`(it as AppData, null, entry.id, null, null, null, null, null, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388605) }
        if (!isVpnInactive()) scope.launch { loadActiveProfile() }
    }
}
