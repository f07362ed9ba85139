// Stands in for Compose's BringIntoViewRequestPriorityQueue (requests) and its Request (the bounds callback and the
// caller waiting until its bounds have been brought into view) under the name app.scroll.PendingRequest.
package app.scroll

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CancellableContinuation

class PendingRequest(val provider: () -> Rect?, val continuation: CancellableContinuation<Unit>)

class PendingRequests {
    val requests: MutableList<PendingRequest> = ArrayList()
}
