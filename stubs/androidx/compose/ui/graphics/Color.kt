// Stands in for Compose's Color: a packed value, as the files' c0.n_2 helpers pack it (sRGB ARGB in the high 32 bits).
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

/**
 * Colors keep ARGB bits in the high 32 bits of a ULong, and channels are read back by shifting.
 */
@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = c0.n_2.d(value.toLong())
    val red: Float get() = ((value.toLong() ushr 48) and 0xFF) / 255f
    val green: Float get() = ((value.toLong() ushr 40) and 0xFF) / 255f
    val blue: Float get() = ((value.toLong() ushr 32) and 0xFF) / 255f
    fun copy(alpha: Float = this.alpha): Color = Color(c0.n_2.b(alpha, value.toLong()).toULong())
    override fun toString() = c0.n_2.i(value.toLong())

    companion object {
        val Black = Color(0xFF000000L)
        val White = Color(0xFFFFFFFFL)
        val Transparent = Color(0x00000000L)
        val Red = Color(0xFFFF0000L)
        val Green = Color(0xFF00FF00L)
        val Blue = Color(0xFF0000FFL)
        val Gray = Color(0xFF888888L)
        val Unspecified = Color(c0.n_2.g.toULong())
    }
}

/** Color(0xAARRGGBB). */
fun Color(color: Long): Color = Color(((color and 0xFFFFFFFFL) shl 32).toULong())
fun Color(color: Int): Color = Color(color.toLong())
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun c(f: Float) = Math.round(f.coerceIn(0f, 1f) * 255f)
    return Color(((c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue)).toLong() and 0xFFFFFFFFL)
}

fun Color.toArgb(): Int = (value.toLong() ushr 32).toInt()

open class Brush {
    companion object {
        /**
         * Here start, end and tileMode are ignored and only kind and stops are kept, whereas
         * Compose's gradients use them.
         */
        fun linearGradient(vararg colorStops: Pair<Float, Color>, start: Offset = Offset.Zero, end: Offset = Offset.Zero,
                           tileMode: TileMode = TileMode.Clamp): Brush = GradientBrush("linear", colorStops.toList())

        fun radialGradient(vararg colorStops: Pair<Float, Color>, center: Offset = Offset.Zero, radius: Float = Float.POSITIVE_INFINITY,
                           tileMode: TileMode = TileMode.Clamp): Brush = GradientBrush("radial", colorStops.toList())

        fun sweepGradient(vararg colorStops: Pair<Float, Color>, center: Offset = Offset.Zero): Brush =
            GradientBrush("sweep", colorStops.toList())
    }
}
class SolidColor(val value: Color) : Brush()

typealias Shape = M1.f_2
val RectangleShape: Shape get() = Shapes.Rectangle
