// keyCodeToLong, moved out of UiHelpers.kt into the same UiHelpers class so that it builds on its own.
@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.compose.unit

fun keyCodeToLong(keyCode: Int): Long {
    // Puts the key code in the upper 32 bits, leaving the lower half zero.
    return keyCode.toLong() shl 32
}
