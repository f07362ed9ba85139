// Stands in for Compose's font scale converters: sp to dp, linear or none.
package androidx.compose.ui.unit.fontscaling

interface FontScaleConverter {
    fun convertSpToDp(sp: Float): Float
    fun convertDpToSp(dp: Float): Float
}

object FontScaleConverterFactory {
    /** No nonlinear table here, so every scale converts linearly (the caller's fallback). */
    @JvmStatic fun forScale(fontScale: Float): FontScaleConverter? = null
}
