/*
 * Runs a server test for each profile and node pair and stores each outcome through the
 * repository, choosing the mode from the profile source. A sequential local source tests entries
 * one after another with fixed test arguments. No source tests them one after another through the
 * profile's routing. Any other local source tests them concurrently in the caller's scope. Each
 * entry must first pass matchesConnection, and at the end pending results owned by this listener
 * are cleared and all results are saved.
 */
package app.pairing

import app.core.ProxyKernel
import app.core.RuleSetStore
import app.proxy.api.getRouting
import app.shared.model.Profile
import app.shared.model.ShareNode
import app.testing.resolveTestTarget
import app.tunnel.state.LocalProfileSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class SyncEntries(
    private val config: LocalProfileSource?,
    private val entries: List<Pair<Profile, ShareNode>>,
    private val repository: SyncManager,
    private val listener: ProfileHolder,
    private val client: RuleSetStore?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            if (config != null && config.sequential) {
                entries.forEach { (profile, node) ->
                    if (!repository.matchesConnection(profile, node, listener)) return@forEach
                    // Without a client no test runs, and null is stored as the result, so the
                    // entry still goes through storeTagVersion.
                    val result = if (client != null) {
                        withContext(Dispatchers.IO) { ProxyKernel.serverTest(client.kernel, 8000, node.tag, true, "", "") }
                    } else {
                        null
                    }
                    SyncManager.storeTagVersion(repository, profile, node, result, listener)
                }
            } else if (config == null) {
                entries.forEach { (profile, node) ->
                    if (!repository.matchesConnection(profile, node, listener)) return@forEach
                    // The test's port, address and name come from the routing looked up for this
                    // profile in the repository's store.
                    val routing = getRouting(repository.store, profile)
                    val kernel = client!!.kernel
                    val result = withContext(Dispatchers.IO) { ProxyKernel.serverTest(kernel, routing.port, node.tag, false, routing.address, routing.name) }
                    SyncManager.storeTagVersion(repository, profile, node, result, listener)
                }
            } else {
                // Entries are tested in parallel; results are stored one at a time.
                val target = resolveTestTarget(config.id)
                val mutex = Mutex()
                entries.map { (profile, node) ->
                    scope.async {
                        // An entry that fails matchesConnection ends its coroutine without storing
                        // anything.
                        if (repository.matchesConnection(profile, node, listener)) {
                            val result = client?.let { withContext(Dispatchers.IO) { ProxyKernel.serverTest(it.kernel, target, node.tag) } }
                            mutex.withLock { SyncManager.storeTagVersion(repository, profile, node, result, listener) }
                        }
                    }
                }.awaitAll()
            }
        } finally {
            // Drop results still marked as pending (-1) that belong to this run.
            entries.forEach { (profile, node) ->
                val key = SyncManager.profileTagKey(profile.id, node.tag)
                // Identity comparison limits cleanup to keys this listener owns, so a pending
                // entry from a concurrent run with a different listener is kept.
                if (repository.activeTokens[key] === listener && repository.ruleVersions[key] == -1) {
                    repository.ruleVersions.remove(key)
                }
            }
            // NonCancellable lets the save run to completion even when this coroutine has been
            // cancelled or a test threw.
            withContext(NonCancellable + Dispatchers.Default) { repository.saveResults() }
        }
    }
}
