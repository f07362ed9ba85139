/*
 * Coordinates profile selection, connection-state checks, region auto-location, policy queries and
 * rule-set downloads against the shared engine and profile store. Most checks read the launch
 * state's current source together with the engine's rule sets, so both must be current when
 * called. Connection tokens are keyed by profile id and node tag, and a node's link and gen decide
 * whether cached data still applies. Rule-set syncing downloads missing files, verifies them by
 * SHA-256 when a checksum is given, and saves only while connected.
 */
package app.pairing

import app.core.AppEngine
import app.factory.ApiClient
import app.factory.IpLookup
import app.factory.Patterns
import app.i18n.Strings
import app.profile.BackgroundStore
import app.profile.PolicyEntriesQuery
import app.profile.ProfileManager
import app.profile.ProfileUpdate
import app.profile.RuleCache
import app.route.RouteViewModel
import app.shared.model.NetworkRules
import app.shared.model.PolicyDrill
import app.shared.model.Profile
import app.shared.model.RouterInfo
import app.shared.model.RouterRegions
import app.shared.model.ShareNode
import app.tunnel.state.LocalProfileSource
import app.tunnel.state.ProfileSource
import app.tunnel.state.TunnelState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * All collaborators and mutable maps come from the caller, so state such as activeTokens and
 * ruleVersions is shared with whoever else holds them.
 */
class SyncManager(
	val context: AppEngine,
	val store: ProfileManager,
	val mutex: Mutex,
	val pendingIds: LinkedHashSet<String>,
	val channel: Lazy<*>,
	val logger: HttpRequest,
	val keyStore: RouteViewModel,
	val settings: BackgroundStore,
	val attemptCount: MutableStateFlow<Any?>,
	val ruleVersions: MutableMap<String, Int>,
	val activeTokens: MutableMap<String, ConnectionToken>,
	
	val backgroundScope2: kotlinx.coroutines.sync.Mutex,
	val activeProfile: MutableStateFlow<Any?>,
	val errorFlow: MutableStateFlow<Any?>,
	val ioScope: Lazy<RuleCache?>
) {

	suspend fun selectProfile(id: String) {
		val launchState = context.launchState
		// The selection runs on the IO dispatcher, and its result is published to the launch state
		// only after that work finishes.
		val result = withContext(Dispatchers.IO) { selectProfileAction(id) }
		launchState.update(result)
	}

	/**
	 * Returns an error notice when no public IP is found or no group fits; otherwise the region is
	 * submitted and a success notice names it.
	 */
	suspend fun locateHome(): Notice {
		val ip = IpLookup.findPublicIp()
		if (ip == null) return Notice(NoticeKind.Error, Strings.translate("home.locateFailed"))
		val data = store.dataFlow.value
		val catalog = data.getActiveGroup()
		// Upper-casing with the root locale keeps matching independent of the device language; a
		// blank key skips matching entirely.
		val key = ip.trim().uppercase(Locale.ROOT)
		// Prefer a matching regular group, then the first "outside" group that does not match, then the default group
		val target = if (key.isEmpty()) {
			null
		} else {
			catalog.groups.firstOrNull { it.kind != "outside" && NetworkRules.matches(it, key) }
				?: catalog.groups.firstOrNull { it.kind == "outside" && !NetworkRules.matches(it, key) }
				?: catalog.groups.firstOrNull { it.isDefault }
		}
		if (target == null) return Notice(NoticeKind.Error, Strings.translate("home.locateFailed"))
		store.submitUpdate(ProfileUpdate.SelectRegion(target.id))
		val name = target.localizedName(Strings.currentLanguage())
		return Notice(NoticeKind.Success, Strings.format("home.autoLocated", "name" to name))
	}

	/**
	 * A disconnected source is never active. An unlocked local source is active even without rule
	 * sets, while a locked local source or any other source needs them loaded.
	 */
	fun isActive(): Boolean {
		val ruleSets = context.ruleSets
		val source = context.launchState.state.value.source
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
		val source = context.launchState.state.value.source
		return if (source !is LocalProfileSource) {
			if (source != ProfileSource.Disconnected) ruleSets != null else false
		} else {
			if (!source.locked) profile.id == store.getCurrentProfile()?.id else ruleSets != null
		}
	}

	suspend fun ensureConnected() {
		val launchState = context.launchState
		val state = launchState.state.value
		// Throwing rather than returning false lets callers such as the rule-set sync abort
		// mid-loop.
		if (!TunnelState.isConnected(state)) throw NotConnectedException()
	}

	fun matchesConnection(profile: Profile, node: ShareNode, token: ConnectionToken): Boolean {
		val key = profileTagKey(profile.id, node.tag)
		// Tokens are compared by identity, so an equal but different instance fails, as does one
		// issued for an earlier source.
		if (activeTokens[key] !== token || token.source != context.launchState.state.value.source) return false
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
		val ruleCache = ioScope.value ?: return Result.FailedWithMessage(Strings.translate("penetration.unsupported"))
		return try {
			val entries = withContext(Dispatchers.IO) {
				ruleCache.queryPolicyEntries(rule, query)
			}
			Result.OkWithPage(entries)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			Result.FailedWithMessage(e.message ?: e.toString())
		}
	}

	suspend fun syncCachedProfiles(client: ApiClient, router: RouterInfo, regions: RouterRegions) {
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
				// Checked just before each save, so a disconnect during the sync throws before any
				// further file is written.
				ensureConnected()
				ruleSetStore.saveRuleSet(bytes, tag)
			}
		}
	}
}
