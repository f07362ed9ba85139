/*
 * Brings a responder's bounds into view by queuing a pending request on its controller's scroller
 * and suspending until that request is resumed or cancelled. It returns at once when there are no
 * bounds or when they already overlap the viewport. Otherwise the request is placed in the
 * scroller's list next to any existing request whose bounds contain it, and it is removed again if
 * the coroutine is cancelled.
 */
package app.bringintoview

import androidx.compose.ui.geometry.Rect
import layoutnodes.Coordinator as LayoutCoordinates
import app.scroll.PendingRequest
import providers.BoundsProvider
import providers.LocalBoundsProvider
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BringIntoViewScrollCoroutine(
    private val requester: SelectableNode,
    private val coordinates: LayoutCoordinates?,
    private val spec: BoundsProvider,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val node = requester
        val controller = node.controller
        // The provider is called again inside the suspend block and is stored in the pending
        // request, so the bounds are recomputed each time rather than captured once.
        val provider = LocalBoundsProvider(node, coordinates, spec, 8)

        // Nothing to do without bounds, or when the controller reports them as already shown.
        val currentRect = provider()
        if (currentRect == null || controller.overlaps(currentRect, controller.viewport)) {
            return
        }

        suspendCancellableCoroutine<Unit> { continuation ->
            val pending = PendingRequest(provider, continuation)
            // Register as an active request and kick the scroller.
            val scroller = controller.pending
            val activeRequests = scroller.requests

            // Without bounds there is nothing to queue.
            val requestRect = provider()
            // The bounds can vanish between the two reads; resuming at once keeps the caller from
            // waiting forever.
            if (requestRect == null) {
                continuation.resume(Unit)
                return@suspendCancellableCoroutine
            }

            // Removing the request on cancellation keeps the scroller from later resuming a
            // continuation that has already been cancelled.
            continuation.invokeOnCancellation {
                scroller.requests.remove(pending)
            }

            // Walk the queue from the last request back to the first.
            var queued = false
            for (i in (0 until activeRequests.size).reversed()) {
                // Requests whose bounds are null are skipped and never treated as containers.
                val rectInParent = activeRequests[i].provider() ?: continue
                val overlappingRect = requestRect.intersect(rectInParent)
                // An intersection equal to the new rect means the new rect lies wholly inside the
                // existing one; for example, (10,10,50,50) inside (0,0,100,100) is inserted at i +
                // 1.
                if (overlappingRect == requestRect) {
                    // The new rect lies inside an existing request: queue it right after that one.
                    activeRequests.add(i + 1, pending)
                    queued = true
                    break
                }
                if (overlappingRect != rectInParent) {
                    val cancellationException = CancellationException(
                        "bringIntoView call interrupted by a newer, non-overlapping call"
                    )
                    for (j in activeRequests.size - 1 downTo i) {
                        activeRequests[j].continuation.cancel(cancellationException)
                    }
                }
            }
            if (!queued) {
                // When no existing request contains it, the new request goes to the front of the
                // list.
                activeRequests.add(0, pending)
            }

            if (!controller.isAttached) {
                // Schedule a scroll to handle the newly added request.
                controller.scheduleUpdate()
            }
        }
    }
}
