/*
 * Loads the share-node files of active profiles through router pairing exchanges, tracks which
 * nodes are still loading, and imports profiles from pairing codes. syncProfiles selects active
 * profile/node pairs and passes them to startLoads. startLoads marks each pair as loading and
 * fetches the files one by one in a coroutine. Every router exchange goes through runLocked, so
 * only one runs at a time, and the password prompt in pairRequest is cleared once each exchange
 * ends. resolvePair posts that prompt and waits for an answer.
 */
package app.pairing

import app.core.AppEngine
import app.factory.ApiClient
import app.factory.DefaultRegions
import app.i18n.Strings
import app.profile.ProfileManager
import app.shared.model.ImportCode
import app.shared.model.ImportPairing
import app.shared.model.Profile
import app.shared.model.RouterInfo
import app.shared.model.ShareNode
import app.startup.SuspendFailure
import app.tunnel.state.LocalProfileSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class SyncManager(
    private val context: AppEngine,
    private val store: ProfileManager,
) {
    /**
     * Keyed by profileTagKey(profile id, node tag); every key from one startLoads call shares a
     * single ProfileHolder.
     */
    private val profiles = LinkedHashMap<String, ProfileHolder>()

    // -1 marks a profile whose load is still running
    private val ruleVersions = LinkedHashMap<String, Int?>()

    // Pending password prompt for the pairing in progress
    private val pairRequest = MutableStateFlow<FetchTarget?>(null)
    private val pairMutex = Mutex()

    /**
     * Does nothing when the list is empty or when there is neither a LocalProfileSource nor a
     * ruleSetStore. Keys are marked -1 before the coroutine starts, so a later syncProfiles sees
     * them as still loading.
     */
    private fun startLoads(list: List<Pair<Profile, ShareNode>>, scope: CoroutineScope) {
        val ready = context.launchState
        val state = ready.stateFlow.value.source
        val holder = ProfileHolder(state)
        val source = state as? LocalProfileSource
        val ruleSetStore = context.ruleSetStore
        if (list.isNotEmpty() && (source != null || ruleSetStore != null)) {
            val keys = list.map { profileTagKey(it.first.id, it.second.tag) }
            for (key in keys) {
                profiles[key] = holder
                ruleVersions[key] = -1
            }
            scope.launch {
                val fetchClient = ApiClient(getCurrentVersion())
                for ((profile, node) in list) {
                    // Nodes are fetched one after another, and each fetch waits for pairMutex.
                    val outcome = runLocked(fetchClient, node.sync, node.sync_nonce, profile.sync)
                    // A FailedWithNotice drops that key's holder and moves to the next node; any
                    // outcome other than OkWithPlain or FailedWithNotice throws and ends the
                    // remaining loads.
                    val file = when (outcome) {
                        is OkWithPlain -> outcome.plain
                        is FailedWithNotice -> null
                        else -> throw SuspendFailure()
                    }
                    if (file == null) {
                        profiles.remove(profileTagKey(profile.id, node.tag))
                        continue
                    }
                    // The fetched file is handed over only when the launch state is a
                    // LocalProfileSource.
                    source?.setProfile(file)
                }
            }
        }
    }

    private fun syncProfiles(scope: CoroutineScope) {
        val expanded = ProfileManager.expandNodes(store.dataFlow.value)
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

    internal fun hasPendingRouter(): Boolean {
        // Returns true only when loads are registered and some non-router profile has a node still
        // at -1; a null profile or node list counts as empty.
        if (this.profiles.isEmpty()) return false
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

    private suspend fun resolvePair(payload: CachedPayload): String? {
        var message: String? = null
        while (true) {
            val profileId = payload.key
            val deferred = CompletableDeferred<Any?>()
            // Each round posts a new FetchTarget with a fresh deferred. A null answer cancels and
            // returns null, and a failed attempt re-prompts with the wrong-password message.
            pairRequest.value = FetchTarget(profileId, message, false, deferred)
            val password = deferred.await() as String? ?: return null
            // The password check runs on Dispatchers.Default, away from the caller's dispatcher.
            val result = withContext(Dispatchers.Default) { pairAttempt(password, payload) }
            if (result != null) {
                return result
            }
            message = Strings.translate("pair.wrong")
        }
    }

    private suspend fun importProfile(pairing: ImportPairing): Any? {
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

    private suspend fun runLocked(
        client: ApiClient,
        router: RouterInfo,
        nonce: String,
        name: String,
        extra: String? = null,
        force: Boolean = false
    ): Outcome {
        // The lock is taken before the try, so unlock runs only after it was acquired. The inner
        // finally clears the prompt before the next caller can take the mutex.
        pairMutex.lock()
        try {
            try {
                return pairWithRouter(client, router, nonce, name, extra, force)
            } finally {
                // The password prompt is closed whatever the outcome
                pairRequest.value = null
            }
        } finally {
            pairMutex.unlock()
        }
    }
}
