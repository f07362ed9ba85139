// Stands in for Compose's snapshot state: observable holders whose writes schedule one new pass of the whole tree.
package androidx.compose.runtime

import kotlin.reflect.KProperty

/**
 * Writes that change a value call Recomposer.invalidate here, while Compose records them in a
 * snapshot and recomposes only the scopes that read that state.
 */
interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

interface IntState : State<Int> {
    val intValue: Int
    override val value: Int get() = intValue
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
    override var value: Int
        get() = intValue
        set(v) { intValue = v }
}

interface FloatState : State<Float> {
    val floatValue: Float
    override val value: Float get() = floatValue
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
    override var value: Float
        get() = floatValue
        set(v) { floatValue = v }
}

interface LongState : State<Long> {
    val longValue: Long
    override val value: Long get() = longValue
}

interface MutableLongState : LongState, MutableState<Long> {
    override var longValue: Long
    override var value: Long
        get() = longValue
        set(v) { longValue = v }
}

/** The one state holder: every name of a mutable state in the files is an interface it implements. */
open class SnapshotMutableStateImpl<T>(initial: T) : J.Z_2<T>, runtime.MutableState<T>, runtime.MutableState2<T>,
    app.compose.runtime.MutableState<T>, app.compose.runtime.WritableState<T>, app.compose.runtime.MutableState2<T>,
    app.runtime.MutableState<T>, app.runtime.WritableState<T>, J.MutableState<T>, app.runtime.StringKey<T>, app.compose.runtime.StringKey<T> {
    internal var v: T = initial
    override var value: T
        get() = v
        set(nv) {
            if (nv != v) { v = nv; Recomposer.invalidate() }
        }
    override fun toString() = "MutableState(value=$v)"
}

fun <T> mutableStateOf(value: T): MutableState<T> = J.h0_2(value)
/**
 * The policy is ignored and every write compares with !=, unlike Compose, which uses the given
 * policy.
 */
fun <T> mutableStateOf(value: T, policy: Any?): MutableState<T> = J.h0_2(value)
fun mutableIntStateOf(value: Int): MutableIntState = J.e0_2(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = J.d0_2(value)
fun mutableLongStateOf(value: Long): MutableLongState = SnapshotMutableLongStateImpl(value)

open class SnapshotMutableLongStateImpl(initial: Long) : MutableLongState {
    private var v = initial
    override var longValue: Long
        get() = v
        set(nv) { if (nv != v) { v = nv; Recomposer.invalidate() } }
}

/** A state whose value is computed again at each read. */
open class DerivedState<T>(private val calculation: () -> T) : SnapshotMutableStateImpl<T?>(null) {
    /**
     * Computed anew at every read, and writes are dropped; Compose's derivedStateOf caches until a
     * state it read changes.
     */
    override var value: T?
        get() = calculation()
        set(v) {}
}

fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedState(calculation) as State<T>

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }
operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) { intValue = value }
operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue
operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) { floatValue = value }

@Suppress("UNCHECKED_CAST")
fun <E> mutableStateListOf(vararg elements: E): androidx.compose.runtime.snapshots.SnapshotStateList<E> =
    (T.t_2() as androidx.compose.runtime.snapshots.SnapshotStateList<E>).also { it.addAll(elements) }
fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> =
    androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>().also { it.putAll(pairs) }
