/*
 * Holds a responder and a bounds callback and, when run, suspends in the responder's bringIntoView
 * with that callback.
 */
package app.bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.relocation.bringIntoView
import kotlinx.coroutines.CoroutineScope

/**
 * Asks [requester] to bring the bounds returned by [action] into view.
 */
internal class BringIntoViewRunCoroutine(
    private val requester: SelectableNode,
    private val action: () -> Rect?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requester.bringIntoView(action)
    }
}
