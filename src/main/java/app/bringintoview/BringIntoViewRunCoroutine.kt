/*
 * Holds a responder and a bounds callback and, when run, suspends in the responder's bringIntoView
 * with that callback.
 */
package app.bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.relocation.bringIntoView

/**
 * Asks [requester] to bring the bounds returned by [action] into view.
 */
internal class BringIntoViewRunCoroutine(
    private val requester: BringIntoViewResponder,
    private val action: () -> Rect?,
) {
    suspend fun run() {
        requester.bringIntoView(action)
    }
}
