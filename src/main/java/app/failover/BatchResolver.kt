/*
 * Acts as one worker in a pool that fills one results slot per item with a (tag, status) pair.
 * Each pass reads the shared cursor and advances it to pick the next item index, and the result is
 * written to that same index. A supplied override is reused while its timestamp is still
 * acceptable. Otherwise the source is polled under the router's mutex, and the poll result is
 * stamped. The worker returns when the cursor passes the last item or when the attempt becomes
 * stale.
 */
package app.failover

import kotlinx.serialization.json.JsonObject as y_2
import app.sync.getBoolean
import app.sync.getLong
import app.sync.getString
import kotlin.jvm.internal.Ref.LongRef as s_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock

class BatchResolver(
    private val cursor: Ref.IntRef,
    private val items: List<y_2>,
    private val baseRouter: FailoverController,
    private val overrides: Map<String, y_2?>?,
    private val maxAge: Long,
    private val results: Array<Pair<String, y_2>?>,
    private val timeout: Long,
    private val state: PlanEntry,
    private val source: ProxyControllerClient,
    private val budget: s_2,
    private val groupName: String,
    private val since: Long,
    private val defaultPriority: String,
) {

    suspend operator fun invoke() {
        launch@ while (true) {
            if (FailoverController.isStale(timeout, baseRouter, state, source, budget)) return
            val j = cursor.element
            if (j >= items.size) return
            cursor.element++
            val i = j
            val item = items[i]
            val tag = item.getString("tag")
            val force = item.getBoolean("force")
            var priority = item.getString("priority")
            // An empty priority defaults to "critical" for forced items and to "interactive"
            // otherwise.
            if (priority.isEmpty()) priority = if (force) "critical" else "interactive"
            val cache = baseRouter.resultCache
            val candidateSince = item.getLong("since")
            val localOverride = overrides?.get(tag)

            // A supplied override is reused only while its "at" timestamp is still valid.
            var result: y_2? = null
            if (localOverride != null) {
                val cachedAt = cache.readLong(localOverride, "at")
                if (cachedAt != null) {
                    val ageMillis = cache.clock() - cachedAt
                    // A negative age, meaning a timestamp ahead of the clock, always rejects the
                    // override. A forced item needs a positive since value and an override stamped
                    // after it: with since 1000, an "at" of 1200 is usable and 900 is not. Any
                    // other item needs an age below maxAge.
                    val cacheUsable = ageMillis >= 0L && when {
                        force -> candidateSince > 0L && cachedAt > candidateSince
                        else -> ageMillis < maxAge
                    }
                    if (cacheUsable) result = localOverride
                }
            }
            if (result != null) {
                results[i] = Pair(tag, result)
                continue@launch
            }

            // Staleness is checked again after the lock is acquired, because it may have changed
            // while waiting for it; in that case the block yields null and no poll is made.
            result = baseRouter.mutex.withLock {
                if (FailoverController.isStale(timeout, baseRouter, state, source, budget))
                    return@withLock null
                val pollResult = source.pollProxyStatus(
                    tag,
                    groupName,
                    since,
                    maxAge,
                    force,
                    item.getLong("since"),
                    defaultPriority,
                    priority,
                )
                FailoverController.stampAt(baseRouter, pollResult)
            }
            // A null result ends this worker, and the current item's slot stays null.
            if (result == null) return
            results[i] = Pair(tag, result)
        }
    }
}
