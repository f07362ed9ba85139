// Stands in for Compose's Painter: its draw runs against the DrawScope that draws nothing.
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.drawscope.DrawScope

abstract class Painter {
    open val intrinsicSize: Long get() = 0L
    protected abstract fun DrawScope.onDraw()
    fun draw(scope: DrawScope) = scope.onDraw()
}
