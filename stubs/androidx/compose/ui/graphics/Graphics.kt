// Stands in for Compose's stroke, fill and tile kinds and the gradient brushes: named values only, since nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

@JvmInline
value class StrokeCap(val value: Int) {
    companion object { val Butt = StrokeCap(0); val Round = StrokeCap(1); val Square = StrokeCap(2) }
}

@JvmInline
value class StrokeJoin(val value: Int) {
    companion object { val Miter = StrokeJoin(0); val Round = StrokeJoin(1); val Bevel = StrokeJoin(2) }
}

@JvmInline
value class PathFillType(val value: Int) {
    companion object { val NonZero = PathFillType(0); val EvenOdd = PathFillType(1) }
}

@JvmInline
value class TileMode(val value: Int) {
    companion object { val Clamp = TileMode(0); val Repeated = TileMode(1); val Mirror = TileMode(2); val Decal = TileMode(3) }
}

/** A gradient brush: its kind and color stops are kept. */
class GradientBrush(val kind: String, val stops: List<Pair<Float, Color>>) : Brush()

