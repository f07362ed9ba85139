// Stands in for Compose resources' painterResource under the name vector.VectorPainters: it reads the
// drawable's file from composeResources/ on the class path and turns an XML vector into an ImageVector
// through the tree's own reader (UiHelpers.parseVectorNodes); a PNG, or a file that is missing, gives a
// plain placeholder painter. Nothing is drawn.
package vector

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import app.compose.unit.androidAttribute
import app.compose.unit.parseVectorNodes
import app.compose.unit.rememberBlockingState
import org.jetbrains.compose.resources.LocalResourceReader
import org.jetbrains.compose.resources.MissingResourceException
import org.jetbrains.compose.resources.ResourceReader
import vectorparse.GroupStack
import xml.XmlElement
import javax.xml.parsers.DocumentBuilderFactory

/** A painter of a drawable: its vector, or null for a placeholder. */
class VectorPainter(val name: String, val image: ImageVector?) : Painter() {
    override fun onDraw(scope: DrawScope) {}
    override fun toString() = "VectorPainter($name)"
}

object VectorPainters {
    @JvmStatic
    fun rememberPainter(resource: Clock, composer: Composer, changed: Int): Painter {
        val drawable = resource as X3.e_2
        val reader = LocalResourceReader.current
        return rememberBlockingState(drawable, reader, drawable.a, { VectorPainter(drawable.a, null) }) { load(drawable, reader) }.value
    }

    suspend fun load(drawable: X3.e_2, reader: ResourceReader): Painter {
        val path = (drawable.b.firstOrNull() as? X3.t_2)?.a
        if (path == null || !path.endsWith(".xml")) return VectorPainter(drawable.a, null)
        val bytes = try {
            reader.read(path)
        } catch (e: MissingResourceException) {
            return VectorPainter(drawable.a, null)
        }
        val factory = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
        val root = XmlElement(factory.newDocumentBuilder().parse(bytes.inputStream()).documentElement)
        fun dp(name: String) = Dp(androidAttribute(root, name)?.removeSuffix("dp")?.toFloat() ?: 0f)
        fun number(name: String) = androidAttribute(root, name)?.toFloat() ?: 0f
        val builder = ImageVector.Builder(drawable.a, dp("width"), dp("height"), number("viewportWidth"), number("viewportHeight"))
        parseVectorNodes(root, builder, GroupStack())
        return VectorPainter(drawable.a, builder.build())
    }
}
