/*
 * Keeps the attached responder nodes and, on dispatch, asks each in turn to bring the same rect
 * into view, suspending on every call.
 */
package app.bringintoview

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.relocation.bringIntoView

internal class BringIntoViewRequesterImpl {
    val handlers: MutableVector<BringIntoViewResponderNode> =
        MutableVector(arrayOfNulls<BringIntoViewResponderNode>(16))

    suspend fun dispatch(rect: Rect?) {
        val list = this.handlers
        val list2 = list.content
        val size = list.size
        // Only the first size slots are live, and the rest of the backing array can be null.
        for (i in 0 until size) {
            (list2[i] as BringIntoViewResponderNode).bringIntoView { rect }
        }
    }
}
