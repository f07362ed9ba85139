/*
 * Manages router-paired sync profiles: construction wires a store listener and launches startup
 * coroutines on a supervisor-backed default-dispatcher scope. The companion holds the helpers
 * those flows use. parseCredentials validates pairing credentials, decryptPayload and
 * decodeClientConfig open encrypted client bundles, and several mappers turn sync and router
 * outcomes into localized Notice values. syncFailoverSelectors pushes live kernel selections and
 * flag rule sets back into the store and kernel. storeTagVersion records per-profile tag versions
 * in an in-memory map and in a cache on the engine storage, both keyed by profileTagKey.
 */
package app.pairing

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.core.AppEngine
import app.factory.ApiClient
import app.i18n.Strings
import app.net.HttpRequest
import app.plan.InvalidNode
import app.profile.ProfileManager
import app.profile.ProfileReady
import app.profile.ProfileStorage
import app.profile.SetSelection
import app.proxy.api.KernelClients
import app.router.RouterFailure
import app.router.RouterSyncDisabled
import app.router.RouterUnpaired
import app.router.RouterUpdateRequired
import app.shared.model.ClientBundle
import app.shared.model.NetworkRules
import app.shared.model.Profile
import app.shared.model.ProfileSync
import app.shared.model.ShareNode
import app.sync.SyncCoordinator
import app.tunnel.state.LocalProfileSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class SyncManager(val context: AppEngine) {
    val store = ProfileManager(context.storage)
    val backgroundScope = MutableStateFlow(0)
    /**
     * SupervisorJob keeps one failing startup coroutine from cancelling its siblings or later
     * launches on this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val connectLock = Mutex()
    val context2 = Mutex()
    val pendingIds = LinkedHashSet<String>()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so every field
     * declared below this block is still unassigned when these four coroutines start on the
     * default dispatcher.
     */
    init {
        // The listener is assigned before any coroutine is launched, so store events raised during
        // startup already reach StoreCallback.
        store.listener = StoreCallback(this)
        scope.launch(block = StartupCollector(this, null))
        scope.launch(block = StartupObserver(this, null))
        scope.launch(block = StartupWatcher(this, null))
        scope.launch(block = StartupMonitor(this, null))
    }

    val deferredState by lazy(ManagerCallback(this, 0))
    val logger = HttpRequest(store, ManagerCallback(this, 1))
    val coordinator = SyncCoordinator(context, store, scope)
    val profileStorage = ProfileStorage(context.storage)
    val attemptCount = MutableStateFlow(0)

    /**
     * This launch comes after logger, coordinator, profileStorage and attemptCount are assigned,
     * so DeferredStartup can read them, but not the fields declared after it.
     */
    init {
        scope.launch(block = DeferredStartup(this, null))
    }

    val activeIds = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Keyed by profileTagKey; storeTagVersion writes 0 here when no positive version is known.
     */
    val ruleVersions = SnapshotStateMap<String, Int>()
    val cache = HttpRequest(context.storage)
    val activeTokens = SnapshotStateMap<String, Any?>()
    val backgroundScope2 = Mutex()
    val activeProfile = MutableStateFlow<Any?>(null)
    /**
     * Read-only view of activeProfile, so outside callers cannot emit into it.
     */
    val activeProfileState: StateFlow<Any?> = activeProfile
    val deferredInfo by lazy(ManagerCallback(this, 2))

    companion object {
        // Returns null unless both "full" and its "entry" are JSON objects.
        fun GetEntry(json: JsonObject): JsonObject? = ((json["full"] as? JsonObject)?.get("entry") as? JsonObject)

        fun getStringField(json: JsonObject, key: String): String? =
            (json[key] as? JsonPrimitive)?.contentOrNull

        // Yields null if decryption fails, the text is not a valid ClientBundle, or its format is
        // not "open-box-client".
        fun decodeClientConfig(payload: String, key: String): ClientBundle? {
            val text = decryptPayload(payload, key) ?: return null
            val bundle = runCatching { NetworkRules.lazyDefaults.decodeFromString(ClientBundle.serializer(), text) }.getOrNull()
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
            ) ProfileSync(token = token, key = key) else null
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

        fun storeTagVersion(manager: SyncManager, profile: Profile, node: ShareNode, version: Int?, token: ConnectionToken) {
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

        suspend fun syncFailoverSelectors(manager: SyncManager) {
            val context = manager.context
            val store = manager.store
            // Each guard returns silently, so the sync only runs for a current router profile with
            // a local tunnel source, a stored bundle and a non-empty proxy map.
            val profile = store.GetCurrentProfile() ?: return
            if (profile.kind != "router") return
            val source = (context.tunnel.state.value.source as? LocalProfileSource) ?: return
            val bundle = store.loadProfile(profile.id) ?: return
            val map = KernelClients.create(source.endpoint).proxies()
            if (map.isEmpty()) return
            // Tags of failover outbounds are excluded from the generic groups loop, so those
            // groups never get a selection written back.
            val set = bundle.config.outbounds.filter { it.type == "failover" }.map { it.tag }.toSet()
            for (group in bundle.selectors() + bundle.groups().filter { it.type == "selector" && it.tag !in set }) {
                // Groups the kernel does not report are skipped.
                val value = map[group.tag] ?: continue
                // Dispatches only when the stored selection differs from the kernel's current one,
                // which avoids redundant store updates.
                if (store.resolveSelection(profile.id, group.tag, store.dataState.value) == value) continue
                store.dispatch(SetSelection(profile.id, group.tag, 0, value))
            }
            // Enabled flags get a rule set matching all traffic, disabled ones a rule set that never matches.
            for ((tag, enabled) in store.getFlags(profile.id, store.dataState.value)) {
                ApiClient.putRuleSet(
                    context.ruleSets.owner.handle,
                    tag,
                    if (enabled) "{\"version\":3,\"rules\":[{\"network\":[\"tcp\",\"udp\"]}]}"
                    else "{\"version\":3,\"rules\":[{\"domain\":[\"obflip-off.invalid\"]}]}"
                )
            }
            // Runs after every selection and rule set has been pushed.
            manager.refreshOnConfigChange()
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
                if (bundle == null || bundle.overrides != null || !bundle.hasFailover()) continue
                if (logger.stateOf(id) != ProfileReady) continue
                logger.restart(id)
                if (profile.id == store.GetCurrentProfile()?.id && store.loadProfile(profile.id)?.overrides != null) restartedCurrent = true
            }
            // The update is launched at most once, after the whole loop.
            if (restartedCurrent) manager.launchUpdate()
        }
    }
}
