/*
 * Answers paged, filtered and sorted searches over a policy's rules, built from its custom entries
 * plus rule sets read through the store. search takes the mutex, gets the combined entry list from
 * query, then filters, sorts and slices one page. query and filterAndSort each keep one cached
 * result keyed by their inputs, and fetchRules keeps up to eight parsed rule sets. Because all of
 * this runs inside the same lock, the caches are only touched by one caller at a time.
 */
package app.profile

import app.core.RuleSetStore
import app.core.decompileRunner
import app.shared.model.PolicyDrill
import app.shared.model.PolicyEntries
import app.shared.model.PolicyEntry
import app.shared.model.PolicyEntryCounts
import util.KeyedValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.Locale

internal class RuleCache(private val decoder: RuleSetStore) {
    private val mutex = Mutex()
    private val cache = LinkedHashMap<String, DownloadContinuation>()
    /**
     * Only the most recent combined list is kept, so alternating between two policies rebuilds it
     * each time.
     */
    private var lastResult: DownloadWorker? = null
    /**
     * Cached filtered and sorted list, tied to a key that includes the base key, so it never
     * outlives a rebuilt base.
     */
    private var lastFiltered: KeyedValue<List<PolicyEntry>>? = null

    /** Cache policy rules so repeated search/filter operations do not re-read inputs. */
    suspend fun search(
        drill: PolicyDrill,
        query: PolicyEntriesQuery,
        rulesets: (String) -> String,
    ): PolicyEntries
        = mutex.withLock {
            val offset = query.offset.coerceAtLeast(0)
            val limit = 100
            // A fallback drill skips all loading and returns an empty, non-paged result.
            if (drill.fallback) return@withLock PolicyEntries(query.name, true, PolicyEntryCounts(0, 0, 0), 0, 0, offset, limit, false, emptyList<PolicyEntry>(), emptyList<String>())
            val base = this.query(query.name, drill, rulesets)
            // Unrecognised tabs and sort keys collapse to "all" and unsorted, so they share cache
            // entries.
            val tab = query.tab.takeIf { it == "domain" || it == "ip" } ?: "all"
            val text = query.query.trim().lowercase(Locale.ROOT)
            val sort = query.sort.takeIf { it == "type" || it == "content" || it == "source" }.orEmpty()
            val desc = query.dir == "desc"
            // The NUL separator keeps neighbouring fields from running together in the key.
            val filterKey = listOf(base.key, tab, text, sort, desc).joinToString("\u0000")
            val value = lastFiltered?.takeIf { it.key == filterKey }?.value
                ?: filterAndSort(base.entries, tab, text, sort, desc).also { lastFiltered = KeyedValue(filterKey, it) }
            // Offset is clamped to the list size: with 180 matches, offset 150 gives 30 entries
            // and no more pages, while offset 250 gives an empty page.
            val page = value.drop(offset.coerceAtMost(value.size)).take(limit)
            val total = base.entries.size
            val matched = value.size

            PolicyEntries(query.name, false, base.counts, total, matched, offset, limit, offset + page.size < value.size, page, base.missing)
        }

    suspend fun query(name: String, drill: PolicyDrill, rulesets: (String) -> String): DownloadWorker {
        // The key mixes the drill's hash with each rule set key and its current version from the
        // rulesets lambda, so a version change forces a rebuild.
        val key = buildString {
            append(name)
            append('\u0000')
            append(drill.hashCode())
            drill.rulesets.forEach { ref -> ref.keys.forEach { key -> append('\u0000'); append(key); append('='); append(rulesets(key)) } }
        }

        lastResult?.takeIf { it.key == key }?.let { return it }

        val entries = ArrayList<PolicyEntry>()
        val missing = ArrayList<String>()

        // Family comes from the type prefix: "domain…" maps to domain, "ip…" to ip, anything else
        // to other.
        drill.custom.forEach { custom ->
            val family = when {
                custom.type.startsWith("domain") -> "domain"
                custom.type.startsWith("ip") -> "ip"
                else -> "other"
            }
            entries.add(PolicyEntry(custom.type, family, custom.content, "custom"))
        }

        drill.rulesets.forEach { ref ->
            // A rule set without keys or one that fails to load is reported as missing.
            val rules = try {
                if (ref.keys.isEmpty()) {
                    null
                } else {
                    buildList<Pair<String, String>> {
                        ref.keys.forEach { key ->
                            addAll(fetchRules(key, rulesets(key)))
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops; any other failure,
                // including a JSON parse error, marks the rule set as missing.
                throw e
            } catch (e: Exception) {
                null
            }

            if (rules == null) {
                missing += ref.name
                return@forEach
            }
            rules.forEach { (type, content) ->
                val family = when {
                    type.startsWith("domain") -> "domain"
                    type.startsWith("ip") -> "ip"
                    else -> "other"
                }
                entries.add(PolicyEntry(type, family, content, ref.source))
            }
        }

        // Counts hold the total, the domain entries and the ip entries, taken before any
        // filtering.
        val result = DownloadWorker(key, entries, missing, PolicyEntryCounts(entries.size, entries.count { it.family == "domain" }, entries.count { it.family == "ip" }))
        lastResult = result

        // A new base invalidates the filtered result built from the old one.
        lastFiltered = null
        return result
    }

    suspend fun fetchRules(name: String, version: String): List<Pair<String, String>> {
        // On a hit with a matching version, removing and reinserting moves the entry to the end of
        // the insertion order, marking it most recently used.
        cache.get(name)?.takeIf { it.version == version }?.let {
            cache.remove(name)
            cache[name] = it
            return it.rules
        }

        val text = withContext(Dispatchers.IO) { decoder.owner.decompileRunner(name) }
        // A body that is not an object or has no "rules" array yields an empty list, which is
        // still cached.
        val body = Json.parseToJsonElement(text) as? JsonObject
        val rules = body?.get("rules") as? JsonArray
        // Each rules element must be an object whose fields are a string or an array of strings,
        // so {"domain":["a","b"]} gives two pairs; non-string values are dropped.
        val value = rules?.flatMap { item ->
            val group = item as? JsonObject ?: return@flatMap emptyList<Pair<String, String>>()
            group.flatMap { (type, raw) ->
                when (raw) {
                    is JsonArray ->
                        raw.filter {
                            item -> item is JsonPrimitive && item.isString
                        }
                        .map {
                            item -> type to (item as JsonPrimitive).content
                        }
                    is JsonPrimitive -> if (raw.isString) listOf(type to raw.content) else emptyList()
                    else -> emptyList()
                }
            }
        }.orEmpty()
        // The first key is the least recently used, so removing it evicts the oldest entry.
        cache[name] = DownloadContinuation(version, value)
        // Evict the least recently used rule sets beyond eight entries.
        while (cache.size > 8) cache.remove(cache.keys.first())
        return value
    }

    private fun filterAndSort(value: List<PolicyEntry>, tab: String, query: String, sort: String, desc: Boolean): List<PolicyEntry> {
        // The family filter runs first, then a substring match on the lowercased query against
        // content, source or type.
        val filtered = value
            .let { if (tab == "all") it else it.filter { item -> item.family == tab } }
            .let { if (query.isEmpty()) it else it.filter { item -> item.content.lowercase(Locale.ROOT).contains(query) || item.source.lowercase(Locale.ROOT).contains(query) || item.type.contains(query) } }

        return sort.takeIf { it.isNotEmpty() }?.let { key ->
            val pick = when (key) {
                "type" -> PolicyEntry::type
                "content" -> PolicyEntry::content
                else -> PolicyEntry::source
            }
            val comparator = compareBy { item: PolicyEntry -> pick(item) }
            // sortedWith is stable, so entries with equal sort values keep their original relative
            // order.
            if (desc) filtered.sortedWith(comparator.reversed()) else filtered.sortedWith(comparator)
        } ?: filtered
    }
}
