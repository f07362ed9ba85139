/*
 * Resolves all items concurrently. It starts several BatchResolver workers in the given scope,
 * which share one cursor and one results array, and waits for all of them before returning. Slot
 * order matches the order of items, and any slot left unfilled stays null when the array is passed
 * to b1.
 */
package app.failover

import kotlinx.serialization.json.JsonObject as y_2
import R2.b1
import kotlin.jvm.internal.Ref.LongRef as s_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ParallelResolver(
    private val scope: CoroutineScope,
    private val items: List<y_2>,
    private val router: FailoverController,
    private val overrides: Map<String, y_2?>?,
    private val maxAge: Long,
    private val timeout: Long,
    private val state: PlanEntry,
    private val source: ProxyControllerClient,
    private val budget: s_2,
    private val group: String,
    private val since: Long,
    private val priorityName: String,
) {
    suspend fun resolve(): List<Pair<String, y_2>?> {
        val results = arrayOfNulls<Pair<String, y_2>>(items.size)
        val cursor = Ref.IntRef()
        // The worker count is router.concurrency, raised to at least 1 and then capped at the item
        // count. For example, concurrency 8 with 3 items gives 3 workers, and an empty list gives
        // 0 workers.
        val workers = router.concurrency.coerceAtLeast(1).coerceAtMost(items.size)
        val batchJobs = ArrayList<Deferred<Unit>>(workers)
        repeat(workers) {
            batchJobs.add(scope.async {
                BatchResolver(cursor, items, router, overrides, maxAge, results, timeout, state, source, budget, group, since, priorityName).invoke()
            })
        }
        batchJobs.awaitAll()
        return results.b1()
    }
}
