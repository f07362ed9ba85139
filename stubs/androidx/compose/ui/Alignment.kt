// Stands in for Compose's Alignment: named values only, since nothing is placed.
package androidx.compose.ui

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        @JvmField val TopStart = AlignmentImpl("TopStart")
        @JvmField val TopCenter = AlignmentImpl("TopCenter")
        @JvmField val TopEnd = AlignmentImpl("TopEnd")
        @JvmField val CenterStart = AlignmentImpl("CenterStart")
        @JvmField val Center = AlignmentImpl("Center")
        @JvmField val CenterEnd = AlignmentImpl("CenterEnd")
        @JvmField val BottomStart = AlignmentImpl("BottomStart")
        @JvmField val BottomCenter = AlignmentImpl("BottomCenter")
        @JvmField val BottomEnd = AlignmentImpl("BottomEnd")
        @JvmField val Top = AlignmentImpl("Top")
        @JvmField val CenterVertically = AlignmentImpl("CenterVertically")
        @JvmField val Bottom = AlignmentImpl("Bottom")
        @JvmField val Start = AlignmentImpl("Start")
        @JvmField val CenterHorizontally = AlignmentImpl("CenterHorizontally")
        @JvmField val End = AlignmentImpl("End")
    }
}

/** The one alignment implementation; every name of an alignment type in the files is an interface it implements. */
class AlignmentImpl(val name: String) : Alignment, Alignment.Horizontal, Alignment.Vertical,
    V.h_2, V.g_2, V.f_2, ui.Vertical, ui.VerticalAlignment, ui.VerticalAlignmentType, ui.HorizontalAlignment,
    app.compose.ui.VerticalAlignment, app.compose.ui.HorizontalAlignment {
    override fun toString() = name
}
