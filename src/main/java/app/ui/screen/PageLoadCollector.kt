/*
 * Detects a tap or drag that starts outside a panel's bounds. Events are read in the Initial pass,
 * so this handler sees them before child handlers do.
 */
package app.ui.screen

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Waits for a press outside the bounds held by [owner] (the position shifted by [param]'s offset, packed
 * in its timestamp).
 * When that pointer is lifted or moves farther than the touch slop, [callback] is
 * invoked, provided the bounds are still set.
 */
internal class PageLoadCollector(
    private val owner: StateBox,
    private val param: TimeState,
    private val callback: State<() -> Unit>,
) {
    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        val down = scope.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        val bounds = owner.state
        // For example, a down at (10, 10) with an offset of (100, 0) is tested at (110, 10).
        if (bounds == null || bounds.contains(down.position + Offset(param.timestamp))) {
            return
        }
        val touchSlop = scope.viewConfiguration.touchSlop
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Initial)
            // If the tracked pointer is missing from an event, the gesture ends without calling
            // back.
            val change = event.changes.firstOrNull { it.id == down.id } ?: return
            if (!change.pressed || (change.position - down.position).getDistance() > touchSlop) {
                // The bounds are checked again because they may be cleared while the pointer is
                // held.
                if (owner.state != null) {
                    callback.value.invoke()
                }
                return
            }
        }
    }
}
