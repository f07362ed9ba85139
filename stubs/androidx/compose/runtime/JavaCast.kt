// Java's cast for the Compose stand-in: a composable lambda object (composable.DialogIcon) is a Function2, 3 and 4 at once,
// and Kotlin's cast to a function type checks the arity of the first of them only, so the stand-in casts through the class.
package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
fun <F> javaCast(type: Class<*>, value: Any?): F = (type as Class<F>).cast(value)
