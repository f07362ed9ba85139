// Stands in for kotlin.collections' Array.filterNotNull() under the short name Kotlin code imports (R2.b1).
package R2

fun <T : Any> Array<out T?>.b1(): List<T> = filterNotNull()
