// Stands in for Compose's Rect under the name geometry.Bounds (it is one); translate takes the offset packed as
// two floats in a long (x in the high half, y in the low half).
package geometry

import androidx.compose.ui.geometry.Rect

open class Bounds(left: Float, top: Float, right: Float, bottom: Float) : Rect(left, top, right, bottom) {
    fun translate(packedOffset: Long): Bounds {
        val x = java.lang.Float.intBitsToFloat((packedOffset shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(packedOffset.toInt())
        return Bounds(left + x, top + y, right + x, bottom + y)
    }
}
