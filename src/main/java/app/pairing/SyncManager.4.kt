/*
 * SyncManager pairs a profile with its router to get fresh node links or a whole config, writes
 * the result into the ProfileManager store and re-applies the profile. It also refreshes local
 * subscriptions. importSubscription runs the main path: check the connection, request a nonce,
 * make a pairing attempt, validate the payload, then replace the profile or its nodes. activeIds
 * is shared state that marks a subscription url as busy while subscribeAndRefresh fetches it.
 */
package app.pairing

import app.factory.ApiClient
import app.factory.ReadyState
import app.i18n.Strings
import app.profile.LocalSubscriptionError
import app.profile.LocalSubscriptionFailed
import app.profile.LocalSubscriptionRefreshed
import app.profile.ProfileManager
import app.shared.model.Profile
import app.shared.model.ShareLinkParser
import app.shared.model.ShareNode
import app.shared.model.appJson
import app.ui.policy.findMatchingRegion
import app.ui.policy.matchesRegions
import app.ui.policy.nodeRefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.regex.Pattern

/**
 * Inside this class, only subscribeAndRefresh adds entries to activeIds and removes them.
 */
class SyncManager(val store: ProfileManager, val activeIds: MutableStateFlow<Set<String>>) {

    suspend fun importSubscription(profile: Profile): Notice {
        ensureConnected()
        // A profile without a router cannot pair, so this returns before any network call.
        val router = profile.router ?: return toNotice(ProfileUnavailable)
        val version = getCurrentVersion()
        val api = ApiClient(version)
        // A router profile pairs once and receives a whole config instead of per-node links.
        if (profile.name == "router") {
            val ready = api.requestPairNonce(router, "")
            if (ready !is ReadyState) return statusMessage(ready)
            val attempt = runLocked(api, router, ready.nonce, profile.title)
            if (attempt is PairAttemptFailed) return attempt.notice
            // Failed attempts return above, so the payload is read as PairAttemptOk. If
            // parseConfig returns null, the import ends with the badConfig error.
            val config = parseConfig((attempt as PairAttemptOk).payload)
                ?: return Notice(NoticeKind.Error, Strings.translate("import.badConfig"))
            // The connection is checked again after the pairing round-trip and before the profile
            // is replaced.
            ensureConnected()
            return toNotice(replaceProfile(profile.copy(config = config)))
        }
        val regions = api.fetchRegions(router) ?: return toNotice(RegionsUnavailable)
        // Fresh copies of the profile's nodes, keyed by the tag of the node they replace.
        val updated = LinkedHashMap<String, ShareNode>()
        // Only nodes whose refs match a fetched region are refreshed. Other nodes are not added to
        // updated.
        val matched = profile.nodes.filter { matchesRegions(nodeRefs(it), regions) }
        for (node in matched) {
            // If one matched node has no region, the whole import stops and nothing is written.
            val matchedRegion = findMatchingRegion(node, regions)
                ?: return toNotice(RegionsUnavailable)
            val ready = api.requestPairNonce(router, matchedRegion.id)
            if (ready !is ReadyState) return statusMessage(ready)
            // A blank region name falls back to the profile title.
            val regionName = matchedRegion.name.ifBlank { profile.title }
            val attempt = requestPairing(api, router, ready.nonce, regionName, matchedRegion.id, true)
            if (attempt is PairAttemptFailed) return attempt.notice
            val parsed = runCatching {
                appJson.parseToJsonElement((attempt as PairAttemptOk).payload).jsonObject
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
            updated[node.tag] = node.copy(name = parsedNode.name, link = fresh, regionId = matchedRegion.id, gen = gen)
        }
        // The profile may have been deleted while pairing ran, so its presence is checked before
        // anything is written.
        if (store.dataState.value.profiles.none { it.id == profile.id }) return toNotice(ProfileUnavailable)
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
        return toNotice(if (outcome == Unchanged) Applied(null) else outcome)
    }

    suspend fun refreshLocalSubscriptions() {
        // One timestamp is taken, so every subscription is judged due against the same instant.
        val ms = System.currentTimeMillis()
        val results = withContext(Dispatchers.IO) {
            store.refreshDueLocalSubscriptions(ms)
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
            val result = withContext(Dispatchers.IO) { subscribeLocalSubscriptionUrl(name, url) }
            if (result is LocalSubscriptionRefreshed) {
                // The subscription is re-applied by name before the notice is built.
                onLocalSubscriptionRefreshed(name)
            }
            return when (result) {
                is LocalSubscriptionRefreshed -> appendInvalidNodes(
                    Notice(
                        NoticeKind.Success,
                        Strings.translate("localSub.refreshed", "name" to result.name, "n" to result.count)
                    ),
                    result.invalid
                )
                is LocalSubscriptionFailed -> Notice(
                    NoticeKind.Error,
                    Strings.translate("localSub.refreshFailed", "name" to result.name, "reason" to result.reason)
                )
                is LocalSubscriptionError -> Notice(NoticeKind.Error, result.message)
            }
        } finally {
            activeIds.update { it - url }
        }
    }
}
