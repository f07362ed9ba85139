// Stands in for Compose's shapes: named values only, since nothing is drawn.
package androidx.compose.ui.graphics

/** The one shape implementation for the named shapes; every name of a shape type in the files is an interface it implements. */
open class ShapeImpl(val name: String) : M1.f_2, outline.BasicShape, graphics.E_2 {
    override fun toString() = name
}

object Shapes {
    @JvmField val Rectangle = ShapeImpl("Rectangle")
}
