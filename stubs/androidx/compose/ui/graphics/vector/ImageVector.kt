// Stands in for Compose's ImageVector and its builder: the groups and paths are kept as a plain tree, nothing is drawn.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.unit.Dp

/** A path's data, kept as its command string. */
class PathNode(val data: String)

/**
 * Keeps the whole string as one node, unlike Compose, which parses it into one node per path
 * command.
 */
fun addPathNodes(pathStr: String?): List<PathNode> = if (pathStr.isNullOrEmpty()) emptyList() else listOf(PathNode(pathStr))

open class VectorNode(val name: String)
class VectorGroup(name: String, val children: MutableList<VectorNode> = ArrayList()) : VectorNode(name)
class VectorPath(name: String, val pathData: List<PathNode>) : VectorNode(name)

class ImageVector(val name: String, val defaultWidth: Dp, val defaultHeight: Dp, val viewportWidth: Float, val viewportHeight: Float,
                  val root: VectorGroup) {
    class Builder(
        private val name: String = "",
        private val defaultWidth: Dp,
        private val defaultHeight: Dp,
        private val viewportWidth: Float,
        private val viewportHeight: Float,
        val tintColor: Color = Color.Unspecified,
        val autoMirror: Boolean = false,
    ) {
        private val stack = ArrayList<VectorGroup>().apply { add(VectorGroup("")) }

        /**
         * Keeps only the name, dropping rotation, pivot, scale, translation and clip, unlike
         * Compose.
         */
        fun addGroup(name: String = "", rotate: Float = 0f, pivotX: Float = 0f, pivotY: Float = 0f, scaleX: Float = 1f, scaleY: Float = 1f,
                     translationX: Float = 0f, translationY: Float = 0f, clipPathData: List<PathNode> = emptyList()): Builder {
            val g = VectorGroup(name)
            stack.last().children.add(g)
            stack.add(g)
            return this
        }

        fun clearGroup(): Builder {
            if (stack.size > 1) stack.removeAt(stack.size - 1)
            return this
        }

        /**
         * Fill, stroke, trim and fill type are dropped, unlike Compose.
         */
        fun addPath(pathData: List<PathNode>, pathFillType: PathFillType = PathFillType.NonZero, name: String = "", fill: Brush? = null,
                    fillAlpha: Float = 1f, stroke: Brush? = null, strokeAlpha: Float = 1f, strokeLineWidth: Float = 0f,
                    strokeLineCap: StrokeCap = StrokeCap.Butt, strokeLineJoin: StrokeJoin = StrokeJoin.Miter, strokeLineMiter: Float = 4f,
                    trimPathStart: Float = 0f, trimPathEnd: Float = 1f, trimPathOffset: Float = 0f): Builder {
            stack.last().children.add(VectorPath(name, pathData))
            return this
        }

        fun build(): ImageVector = ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, stack.first())
    }

    companion object
}
