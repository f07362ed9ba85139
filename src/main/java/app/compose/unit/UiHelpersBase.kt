// keyCodeToLong, nullableSerializer, doubleToSp and intToSp, moved out of UiHelpers.kt into the same UiHelpers class so that it builds on its own.
@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.compose.unit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

@Suppress("UNCHECKED_CAST")
fun <T : Any> nullableSerializer(serializer: KSerializer<T>): KSerializer<T?> {
    // A serializer that already accepts null is returned as is, so it is never wrapped twice in
    // NullableSerializer.
    if (serializer.descriptor.isNullable) {
        return serializer as KSerializer<T?>
    }
    return serializer.nullable
}

/**
 * Narrows the Double to Float before building the sp unit, so very precise values lose digits.
 */
fun doubleToSp(value: Double): TextUnit = TextUnit(value.toFloat(), TextUnitType.Sp)

fun intToSp(value: Int): TextUnit = TextUnit(value.toFloat(), TextUnitType.Sp)

fun keyCodeToLong(keyCode: Int): Long {
    // Puts the key code in the upper 32 bits, leaving the lower half zero.
    return keyCode.toLong() shl 32
}
