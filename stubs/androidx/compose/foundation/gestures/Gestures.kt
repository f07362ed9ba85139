// Stands in for Compose's gesture helpers (Kotlin forms; awaitEachGesture also for Java): no pointer events happen here, so waiting for a down waits until cancelled.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.ViewConfiguration
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

@Suppress("UNUSED_PARAMETER")
suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true, pass: PointerEventPass = PointerEventPass.Main): PointerInputChange =
    awaitCancellation()

/**
 * Compose's awaitEachGesture on a pointer input scope (m0.v_2): runs block for one gesture after another in a
 * pointer event scope whose touch slop is 8 px; no events come, so the first wait in block lasts until cancelled.
 */
suspend fun m0.v_2.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    val scope = object : AwaitPointerEventScope {
        override val viewConfiguration: ViewConfiguration = object : ViewConfiguration {
            override val touchSlop: Float = 8f
        }
    }
    while (currentCoroutineContext().isActive) {
        scope.block()
    }
}
