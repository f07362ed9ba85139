/*
 * Measures one share node and stores the result through storeTagVersion, unless the entry is no
 * longer pending. The first measurement comes from the proxy API with the profile's test
 * settings. A null delay is stored as null, and without a rule set store the API delay is stored
 * unchanged. Otherwise a second measurement is made through the local core.
 */
package app.pairing

import app.core.LatencyProbe
import app.core.RuleSetStore
import app.profile.ProfileManager
import app.proxy.api.ProxyApiClient
import app.shared.model.Profile
import app.shared.model.ShareNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class ProfileRuleFetcher(
    private val manager: SyncManager,
    private val profile: Profile,
    private val client: ProxyApiClient,
    private val entry: ShareNode,
    private val response: ProfileHolder,
    private val ruleSets: RuleSetStore?,
    private val lock: Mutex,
) {

    suspend fun run() {
        val localized = ProfileManager.getRouting(manager.store, profile, null, 2)
        val currentDelay = client.getProxyDelay(entry.tag, localized.url, localized.timeoutMs, localized.expected)
        // Results for entries that are no longer pending are dropped.
        if (!manager.matchesConnection(profile, entry, response)) {
            return
        }
        if (currentDelay == null) {
            SyncManager.storeTagVersion(manager, profile, entry, null, response)
            return
        }
        val data = ruleSets ?: run {
            SyncManager.storeTagVersion(manager, profile, entry, currentDelay, response)
            return
        }

        // A reachable entry is measured again through the local core.
        val delay = lock.withLock {
            withContext(Dispatchers.IO) {
                LatencyProbe(data.owner, 8000, entry.link, true, "", "").run()
            }
        }
        SyncManager.storeTagVersion(manager, profile, entry, delay, response)
    }
}
