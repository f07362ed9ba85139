/*
 * Keeps the running tunnel in line with stored profiles and their rule sets. Imports and set
 * refreshes go through the store, after which refreshIfNeeded or syncActive rebuild the runtime
 * config and pass it to selectProfile, but only for the active profile while the box is running or
 * connecting. The shared _updating set records which sets are being fetched, and both state and
 * subjectView are derived from it and from coordinator state. Work launched here runs on a
 * main-thread scope whose SupervisorJob keeps one failed child from cancelling the rest.
 */
package app.pairing

import android.content.Context
import android.content.Intent
import com.norletor.app.tunnel.OpenBoxVpnService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/**
 * Held as a single Hilt instance, so every consumer sees the same _updating set and the same
 * cached error in state.
 */
@Singleton
class SyncManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val store: LocalFileStore,
    private val client: SubscriptionClient,
    private val userSettings: UserSettings,
    private val coordinator: BoxCoordinator,
) {
    data class SubjectView(
        val isUpdating: Boolean = false,
        val id: Long = -1,
    )

    /**
     * Main.immediate runs resumed code at once when already on the main thread, instead of posting
     * it to the queue again.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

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
            id = state,
        )
    }

    suspend fun importBundle(
        name: String,
        raw: String,
        options: BundleCatalog,
    ): LocalProfile? {
        // Returns null when the store rejects the bundle, and then nothing is fetched or
        // refreshed.
        val imported = store.importBundle(name, raw) ?: return null
        // If any set listed in options is marked autoUpdate in the imported profile, every listed
        // set is fetched, with duplicate names removed by the HashSet. Otherwise only a config
        // refresh is attempted.
        if (options.sets.any { set -> imported.sets[set.name]?.autoUpdate == true }) {
            updateSets(raw, ArrayList(options.sets.mapTo(HashSet()) { it.name }))
        } else {
            refreshIfNeeded(imported.bundle)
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
        val active = runCatching { lenientJson.parseToJsonElement(current).jsonObject }
            .getOrNull() ?: return
        val file = store.buildRuntimeConfig(userSettings.selectedKeys()) ?: return
        val parsed = runCatching { lenientJson.parseToJsonElement(file).jsonObject }
            .getOrNull() ?: return

        if ((active["mode"] as? JsonPrimitive)?.contentOrNull != "full") return
        if ((parsed["mode"] as? JsonPrimitive)?.contentOrNull != "full") return
        if (sourcesDisabled(active) && sourcesDisabled(parsed)) return

        val activeSvc = active.useSources()
        val parsedSvc = parsed.useSources()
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
                        val oldMode = stringOf(activeEntry, "mode")
                        val newMode = stringOf(parsedEntry, "mode")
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

    /**
     * Returns without fetching when there is no active profile or no bundle file name.
     */
    suspend fun syncActiveSets() {
        val active = store.activeProfile() ?: return
        val file = store.readBundleFileName() ?: return
        updateSets(file, ArrayList(catalogSets(active.path).map { it.name }))
    }

    fun isUpdating(name: String): Boolean = name in _updating.value

    fun updateSets(name: String) {
        val meta = catalogSets(name)
            .filterNot { isUpdating(it.name) }
            .filter { it.url != null }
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
                val r = withContext(Dispatchers.IO) { fetchSetResult(name, set) }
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
        if (store.activeProfile()?.name != name) return
        val status = coordinator.state.value.status
        if (status !is BoxState.Running && status !is BoxState.Connecting) return
        val file = store.buildRuntimeConfig(userSettings.selectedKeys()) ?: return
        selectProfile(file)
    }

    fun launchUpdate() {
        val s = coordinator.state.value.status
        // Idle is also accepted here. The work is launched and not awaited, so its result never
        // reaches this method.
        if (s !is BoxState.Running && s !is BoxState.Connecting && s != BoxState.Idle) return
        scope.launch { executeUpdate() }
    }

    /**
     * Stops the tunnel only when the named profile is the active one and the status is not
     * Stopped, by sending a stop-action intent to the VPN service.
     */
    fun stopServiceIfActive(name: String) {
        if (store.activeProfile()?.name != name) return
        if (coordinator.state.value.status == BoxState.Stopped) return
        context.startService(
            Intent(context, OpenBoxVpnService::class.java)
                .setAction("com.norletor.app.tunnel.STOP"),
        )
    }
}
