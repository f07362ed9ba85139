/*
 * Verifies downloaded rule sets against SHA-256 checksums and imports pasted text as a pairing
 * link, a config import code or whitespace-separated share links. importText tries these three
 * forms in order and returns at the first one that parses. Shares without a link are first
 * completed, either through their session or by pairing with their router. All linked shares are
 * then added to their router's profile, and plain links go into one new profile. Only when
 * something was added does it prune tokens against the earlier profile list and launch router
 * restart and failover sync on the app scope.
 */
package app.pairing

import app.core.AppEngine
import app.factory.ApiClient
import app.factory.Patterns
import app.profile.ProfileManager
import app.shared.model.AppShareCode
import app.shared.model.ClientBundle
import app.shared.model.ImportPairing
import app.shared.model.JsonCodec
import app.shared.model.Profile
import app.shared.model.RouterInfo
import app.shared.model.ShareLinkParser
import app.shared.model.ShareNode
import app.i18n.Strings
import kotlinx.coroutines.launch
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Part of the SyncManager class. This excerpt covers the checksum verification of
// downloaded rule sets and the text import of share links and profile configurations.
// Members used by this excerpt, declared elsewhere in the class:
//   suspend fun pairWithRouter(client: ApiClient, router: RouterInfo, gen: String, host: String, label: String, flag: Boolean = ...): PairAttempt
//   fun getCurrentVersion(): Int?
//   suspend fun importProfile(pair: ImportPairing): Notice
//   suspend fun importConfig(code: ImportCode): Notice
//   suspend fun ensureConnected()
//   suspend fun resolveSession(share: AppShareCode): AppShareCode?
//   suspend fun hasConflictingEntries(list: ArrayList<AppShareCode>): Boolean
//   fun removeChangedTokens(list: List<...>)
//   suspend fun restartActiveRouters(manager: SyncManager)
//   suspend fun syncFailoverSelectors(manager: SyncManager)
class SyncManager(val context: AppEngine) {
    val store = context.s
    val settings = context.config

    val scope = context.appScope
    val commandLock = context.apiMutex
    val connectLock = context.configMutex
    val logger = context.logger
    val attemptCount = context.ipInfoFetcher
    val _attemptCount = context.ipInfoCache
    /**
     * The LinkedHashSet keeps insertion order and holds each id at most once.
     */
    val pendingIds = LinkedHashSet<String>()
    val errorFlow = context.errorFlow
    val _errorFlow = context.fingerprintFlow
    val backgroundScope: Lazy<kotlinx.coroutines.ExecutorCoroutineDispatcher> = context.v.ioScope

    // ═══════════════════════════════════════════════════════════════════════
    // CHECKSUM VERIFICATION — verify rule sets in bundle
    // ═══════════════════════════════════════════════════════════════════════
    suspend fun verifyChecksums(
        client: ApiClient,
        context: RouterInfo,
        _import: String,
        userData: ClientBundle,
        _notifications: Boolean
    ): ImportResult? {
        val v = this.context.t
        // Returns null once every rule set is present or saved. Otherwise it stops at the first
        // bad tag, and rule sets saved before that point stay saved.
        for (ruleSet in userData.ruleSets) {
            val tag = ruleSet.tag
            val id = ruleSet.sha256
            // A rule set already present is skipped without checking its tag or hash.
            if (v.hasRuleSet(tag)) continue
            // The geosite pattern is checked before the general tag pattern, so a matching tag
            // asks for an app update instead of failing.
            if (Patterns.geositeTagPattern.matches(tag)) return ImportResult.NeedsAppUpdateWithTag(tag)
            if (!Patterns.tagPattern.matches(tag)) return ImportResult.FailedWithTag(tag)
            // The download is skipped when the expected hash is non-empty and the stored value for
            // the tag equals it.
            if (id.isNotEmpty() && v.readRuleSet(tag) == id) continue
            // If the client returns null, the whole verification ends with a failure for this tag.
            val userId = client.userId(context, _import, tag) ?: return ImportResult.FailedWithTag(ruleSet.tag)
            if (ruleSet.sha256.isNotEmpty()) {
                val md = java.security.MessageDigest.getInstance("SHA-256")
                // Each byte becomes two lowercase hex digits, so 0x0A gives "0a" and a digest
                // gives 64 characters. The string comparison is case-sensitive.
                val b = md.digest(userId).joinToString("") { "%02x".format(it) }
                if (b != ruleSet.sha256) return ImportResult.FailedWithTag(ruleSet.tag)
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

    suspend fun importText(raw: String): Notice {
        val x = raw.trim()

        // Try an openbox://import? pairing link (version 2)
        var pr: ImportPairing? = null
        if (x.startsWith("openbox://import?", ignoreCase = true)) {
            val params = ShareLinkParser.parseQuery(x)
            // Any version other than 2 falls through to the import-code and share-link parsing
            // below.
            if (params["v"] == "2") {
                val routerId = params["r"]?.takeIf { ShareLinkParser.routerIdPattern.matches(it) }
                if (routerId != null) {
                    val pin = params["p"]?.takeIf { ShareLinkParser.pinPattern.matches(it) }
                    if (pin != null) {
                        // Ports outside 1..65535 fall back to 0
                        val port = params["port"]?.toIntOrNull()?.takeIf { it in 1..65535 } ?: 0
                        pr = ImportPairing(
                            RouterInfo(port, routerId, params["n"] ?: "", params["lan"] ?: "", ShareLinkParser.routerOptions(params)),
                            pin
                        )
                    }
                }
            }
        }
        // A valid pairing link short-circuits the rest of the import.
        if (pr != null) return importProfile(pr)

        // Try a config import code
        val cr = ShareLinkParser.parseImportCode(raw.trim())
        if (cr != null) return importConfig(cr)

        // Try share links
        val unsealed = ArrayList<AppShareCode>()
        val shares = raw.split(Regex("\\s+"))
            .mapNotNull { ShareLinkParser.parseShare(it.trim()) }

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
            val attempt = pairWithRouter(client, router, share.gen, router.host, share.label)
            if (attempt is PairAttempt.Failed) return attempt.notice
            val link = runCatching {
                // The cast holds because Failed already returned. Any parse exception is caught by
                // runCatching and becomes the bad-config notice.
                val body = JsonCodec.json.parseToJsonElement((attempt as PairAttempt.Ok).body).jsonObject
                val gen = body["gen"]?.jsonPrimitive?.contentOrNull
                val candidate = body["link"]?.jsonPrimitive?.contentOrNull
                // The returned link is accepted only if the response's gen equals the share's gen
                // and the link itself parses.
                candidate?.takeIf { gen == share.gen && ShareLinkParser.parseLink(it) != null }
            }.getOrNull()
                ?: return Notice(NoticeKind.Error, Strings.translate("import.badConfig"))
            unsealed.add(share.copy(link = link))
        }

        // The profile list is captured before any mutation so that removeChangedTokens can compare
        // against it.
        val previous = store.state.value.profiles
        val tokens = raw.split(Regex("\\s+"))
            .map { it.trim() }
            .filter { it.isNotEmpty() }
        // Tokens are parsed again. Shares that still have an empty link are filtered out, and
        // their completed copies in unsealed take their place.
        val linkedShares = (tokens.mapNotNull { ShareLinkParser.parseShare(it) } + unsealed)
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
                    ShareNode(info.title, share.link, share.label, share.remark, gen = share.gen, managed = share.gen.isNotEmpty())
                }
            }
            added += if (nodes.isEmpty()) {
                0
            } else {
                store.mutate { store.appendNodes(it, nodes, router) }
                nodes.size
            }
        }

        // Plain links go into a new profile
        val links = tokens.filter { ShareLinkParser.parseLink(it) != null }.distinct()
        if (links.isNotEmpty()) {
            val parsedLinks = links.mapNotNull { link -> ShareLinkParser.parseLink(link)?.let { link to it } }
            val nodes = ProfileManager.normalizeNodes(parsedLinks.map { (link, info) -> ShareNode(info.title, link) })
            val profile = Profile(
                store.newProfileId(),
                name = parsedLinks.first().second.title,
                nodes = nodes,
                selectedNodeId = nodes.first().id,
                createdAt = System.currentTimeMillis()
            )
            store.mutate { it.withProfile(profile) }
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
}
