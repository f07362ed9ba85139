// Stands in for Compose's ContentInViewNode (a scrolling container's bring-into-view state) under the name
// controllers.Controller. Nothing scrolls in the plain node tree: the viewport is the container's whole area, and an
// update brings every queued request into view at once (resumes its caller).
package controllers

import androidx.compose.ui.geometry.Rect
import app.scroll.PendingRequests
import kotlin.coroutines.resume

open class Controller : V.o_2() {
    var viewport: Rect = Rect.Zero
    val pending = PendingRequests()

    /** Whether rect shows at least in part in viewport. */
    fun overlaps(rect: Rect, viewport: Rect): Boolean =
        rect.left < viewport.right && viewport.left < rect.right && rect.top < viewport.bottom && viewport.top < rect.bottom

    fun scheduleUpdate() {
        val done = ArrayList(pending.requests)
        pending.requests.clear()
        for (request in done) {
            if (request.continuation.isActive) request.continuation.resume(Unit)
        }
    }
}
