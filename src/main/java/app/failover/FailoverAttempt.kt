/*
 * Runs one probe of a failover candidate and records the outcome in its PlanEntry. On success,
 * elapsedMs becomes the current clock plus the value the probe returned. On an ordinary exception,
 * the error is logged and elapsedMs becomes the clock plus the delay looked up for "error". Either
 * write happens only while the generation, the plan's current entry and the kernel source still
 * match those captured at the start. Cancellation is rethrown unchanged, and the entry's active
 * flag is cleared on every exit path.
 */
package app.failover

import kotlinx.serialization.json.JsonObject as y_2
import java.util.concurrent.CancellationException

class FailoverAttempt(
    private val router: FailoverController,
    private val state: PlanEntry,
    private val item: y_2,
    private val startedAt: Long,
    private val source: ProxyControllerClient,
) {
    suspend operator fun invoke() {
        val clock = router.nowMillis
        val planId = state.planId
        try {
            val elapsed = router.probeCandidate(state, item, startedAt, source)
            // Only record the result if this entry is still the current one for the same generation and source.
            if (elapsed != null && startedAt == router.generation &&
                router.candidates[planId] === state && source === router.kernel
            ) {
                state.elapsedMs = clock() + elapsed
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            router.log("[failover] ${state.planTag} 这轮出错:${e.message ?: e}")
            if (startedAt == router.generation &&
                router.candidates[planId] === state && source === router.kernel
            ) {
                val baseDelay = router.lookupDelay(state, "error")
                state.elapsedMs = clock() + baseDelay
            }
        } finally {
            state.active = false
        }
    }
}
