// Stands in for Compose resources' colour and tile-mode parsing of vector XML, and for Compose's
// clickable with a shape under the name pressable (handing on to modifiers.Pressable).
package helpers

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode

/** "#RGB", "#ARGB", "#RRGGBB" or "#AARRGGBB" as 0xAARRGGBB. */
fun parseColorString(color: String): Long {
    val hex = color.removePrefix("#")
    val full = when (hex.length) {
        3 -> "FF" + hex.map { "$it$it" }.joinToString("")
        4 -> hex.map { "$it$it" }.joinToString("")
        6 -> "FF$hex"
        8 -> hex
        else -> throw IllegalArgumentException("Unknown color $color")
    }
    return full.toLong(16)
}

fun parseTileMode(value: String): TileMode = when (value) {
    "repeated" -> TileMode.Repeated
    "mirror" -> TileMode.Mirror
    else -> TileMode.Clamp
}

fun Modifier.pressable(shape: Shape, enabled: Boolean = true, onClick: () -> Unit): Modifier =
    modifiers.Pressable.pressable(this, shape, enabled, onClick, 0)
