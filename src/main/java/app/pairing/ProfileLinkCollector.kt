/*
 * Holds the storage lock for a whole pass over share profiles that have no profile info. For each
 * of their nodes with an empty region whose link parses with a name, it looks up the country of the
 * link's server host. When a country is found, it submits that country as a node update.
 */
package app.pairing

import app.factory.IpLookup
import app.profile.ConfigEditor
import app.shared.model.ShareLinkParser
import kotlinx.coroutines.sync.withLock

/**
 * Looks up and records the region of share-profile nodes that have none yet,
 * once per profile and link.
 */
class ProfileLinkCollector(
    private val manager: SyncManager,
) {

    suspend fun run() {
        manager.context2.withLock {
            val state = manager.store.dataState.value
            val shareProfiles = state.profiles.filter { it.kind == "share" && manager.store.getProfileInfo(it, state) == null }
            val links = shareProfiles.flatMap { profile ->
                profile.nodes.filter { it.region.isEmpty() }.map { profile.id to it.link }
            }
            for ((profileId, target) in links) {
                // Stopping here leaves the remaining pairs unmarked, so a later run can still try
                // them.
                if (manager.isVpnInactive()) break
                // add returns false for a pair tried before. Each profile and target is therefore
                // attempted at most once, even when parsing or the lookup fails.
                if (!manager.pendingIds.add("$profileId|$target")) continue
                val link = ShareLinkParser.parseLink(target) ?: continue
                val logTag = link.name ?: continue
                val country = IpLookup.resolveHost(link.host)
                if (country != null) manager.store.submitUpdate(ConfigEditor(profileId, target, 1, country))
            }
        }
    }
}
