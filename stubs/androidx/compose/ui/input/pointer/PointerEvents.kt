// Stands in for Compose's pointer events (Kotlin forms): no pointer events happen here, so waiting for one waits until cancelled.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.awaitCancellation

enum class PointerEventPass { Initial, Main, Final }

@JvmInline
value class PointerId(val value: Long)

class PointerInputChange(val id: PointerId, val position: Offset, val pressed: Boolean)

class PointerEvent(val changes: List<PointerInputChange>)

interface ViewConfiguration {
    val touchSlop: Float
}

interface AwaitPointerEventScope {
    val viewConfiguration: ViewConfiguration
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent = awaitCancellation()
}
