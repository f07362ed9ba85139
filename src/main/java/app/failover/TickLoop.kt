/*
 * Calls FailoverController.scheduleDue every TICK_MS milliseconds, forever, until the coroutine is
 * cancelled. An ordinary exception from one tick is logged and the loop continues to the next
 * tick. Cancellation is rethrown so that it ends the loop.
 */
package app.failover

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TickLoop(
    private val scope: CoroutineScope,
    private val router: FailoverController,
) {
    suspend fun run() {
        while (true) {
            try {
                FailoverController.scheduleDue(router, scope)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                router.log("[failover] tick 出错:${e.message ?: e}")
            }
            delay(TICK_MS)
        }
    }

    companion object {
        const val TICK_MS = 5_000L
    }
}
