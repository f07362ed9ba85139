// Stands in for Compose's composition locals: CompositionLocal, ProvidedValue and the map of locals in force.
package androidx.compose.runtime

/** A composition local; its default comes from defaultFactory (a function of no arguments). */
open class CompositionLocal<T>(defaultFactory: Any?) {
    @Suppress("UNCHECKED_CAST")
    private val factory = defaultFactory as (() -> T)?
    private val defaultValue by lazy { factory?.invoke() }
    @Suppress("UNCHECKED_CAST")
    open fun defaultValue(): T = defaultValue as T

    /** Reads the value in force in the running composition. */
    val current: T get() = currentComposer.consume(this)
    fun getValue(): T = current
}

open class ProvidableCompositionLocal<T>(defaultFactory: Any?) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): J.p0_2<T> = J.p0_2(this, value)
    infix fun providesDefault(value: T): J.p0_2<T> = J.p0_2(this, value)
    fun a(value: T): J.p0_2<T> = provides(value)
}

open class ProvidedValue<T>(@JvmField val compositionLocal: CompositionLocal<T>, @JvmField val value: T)

/** The composition locals in force: an immutable map from local to value. */
open class CompositionLocalMap(internal val values: Map<CompositionLocal<*>, Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> read(local: CompositionLocal<T>): T =
        if (values.containsKey(local)) values[local] as T else local.defaultValue()

    fun plus(other: CompositionLocalMap): runtime.LocalMap = runtime.LocalMap(HashMap(values).also { it.putAll(other.values) })

    fun plus(provided: Array<out ProvidedValue<*>>): runtime.LocalMap {
        val m = HashMap(values)
        for (p in provided) m[p.compositionLocal] = p.value
        return runtime.LocalMap(m)
    }

    companion object {
        @JvmField val EMPTY: runtime.LocalMap = runtime.LocalMap(emptyMap())
    }
}

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = J.W0<T>(defaultFactory)
fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = J.W0<T>(defaultFactory)

/** Provides values to content (a composable lambda of the composer and the changed flags). */
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    val c = currentComposer
    c.startProviders(values)
    content()
    c.endProviders()
}
