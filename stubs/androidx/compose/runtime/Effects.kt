// Stands in for Compose's remember and effects: LaunchedEffect, SideEffect, DisposableEffect, rememberCoroutineScope, collectAsState.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Stands in for Compose's remember, key, effects and flow-to-state helpers on the composer's slot
 * table, where each remembered value sits in its own group and each effect is a RememberObserver
 * started or stopped when the pass is applied.
 */
private const val REMEMBER_KEY = 0x52454d

/** Annotation of the composable functions; the stand-in needs no compiler plugin. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

@Retention(AnnotationRetention.BINARY)
annotation class Stable

@Retention(AnnotationRetention.BINARY)
annotation class Immutable

@Suppress("UNCHECKED_CAST")
fun <T> rememberKeyed(keys: Array<out Any?>, calculation: () -> T): T {
    val c = currentComposer
    c.startReplaceGroup(REMEMBER_KEY xor calculation.javaClass.hashCode())
    var invalid = false
    for (k in keys) invalid = c.changed(k) or invalid
    val v = c.rememberedValue()
    val r = if (invalid || v === Composer.Empty) calculation().also { c.updateRememberedValue(it) } else v as T
    c.endReplaceGroup()
    return r
}

fun <T> remember(calculation: () -> T): T = rememberKeyed(emptyArray(), calculation)
fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1), calculation)
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1, key2), calculation)
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1, key2, key3), calculation)
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberKeyed(keys, calculation)

/** Groups content under an object key, as `key(...) { }` does. */
fun <T> key(vararg keys: Any?, block: () -> T): T {
    val c = currentComposer
    c.startMovableGroup(0x4b4559, if (keys.size == 1) keys[0] else keys.toList())
    val r = block()
    c.endMovableGroup()
    return r
}

/** Runs block (a suspend lambda on the scope) on the composition's main-thread scope while its keys stay the same. */
internal class LaunchedEffectImpl(private val scope: CoroutineScope, private val block: Any) : RememberObserver {
    private var job: Job? = null
    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        job?.cancel()
        val task = block as (suspend CoroutineScope.() -> Unit)
        job = scope.launch(block = task)
    }
    override fun onForgotten() { job?.cancel(); job = null }
}

fun launchedEffect(keys: Array<out Any?>, block: Any) {
    val c = currentComposer
    val scope = c.effectScope()
    rememberKeyed(keys) { LaunchedEffectImpl(scope, block) }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(arrayOf(key1), block)
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(arrayOf(key1, key2), block)
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(arrayOf(key1, key2, key3), block)
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(keys, block)

fun SideEffect(effect: () -> Unit) = currentComposer.recordSideEffect(effect)

open class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult { override fun dispose() { onDisposeEffect() } }
}

interface DisposableEffectResult {
    fun dispose()
}

class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() { result = effect(J.F_2()) }
    override fun onForgotten() { result?.dispose(); result = null }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberKeyed(arrayOf(key1)) { DisposableEffectImpl(effect) }
}
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberKeyed(arrayOf(key1, key2)) { DisposableEffectImpl(effect) }
}
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberKeyed(keys) { DisposableEffectImpl(effect) }
}

/** A scope of the composition's main-thread scope, cancelled when it leaves. */
class RememberedScope(parent: CoroutineScope) : RememberObserver, CoroutineScope {
    val scope = CoroutineScope(parent.coroutineContext + Job(parent.coroutineContext[Job]))
    override val coroutineContext get() = scope.coroutineContext
    override fun onRemembered() {}
    override fun onForgotten() { scope.cancel() }
}

fun rememberCoroutineScope(): CoroutineScope {
    val c = currentComposer
    val parent = c.effectScope()
    return rememberKeyed(emptyArray()) { RememberedScope(parent) }.scope
}

fun <T> rememberUpdatedState(newValue: T): State<T> {
    val s = remember { mutableStateOf(newValue) } as SnapshotMutableStateImpl<T>
    // Read by effects and callbacks, not by a pass: the new value (often a new lambda) schedules no pass.
    s.v = newValue
    return s
}

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

/**
 * The context is ignored here, so collection always runs on the composition's main-thread scope,
 * whereas Compose collects within the given context when one is passed.
 */
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val flow = this
    val state = remember(flow) { mutableStateOf(initial) }
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope

fun <T> produceState(initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val state = remember { mutableStateOf(initialValue) }
    val block: suspend CoroutineScope.() -> Unit = {
        val scope = this
        producer(object : ProduceStateScope<T>, MutableState<T> by state, CoroutineScope by scope {})
    }
    launchedEffect(keys, block)
    return state
}

/** Pass ticks: one each time a state write schedules a pass. */
internal val stateWrites = MutableSharedFlow<Unit>(extraBufferCapacity = 64)

/** Emits block's value, then again after each state write, when it changed. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    // Unlike Compose, which reruns block only when a state it read changes, block reruns after any
    // state write at all; distinctUntilChanged then drops results equal to the last one.
    emit(block())
    stateWrites.collect { emit(block()) }
}.distinctUntilChanged()

val currentCompositeKeyHash: Int get() = currentComposer.compoundKeyHash

/** DisposableEffect for Java callers: effect is a function of the scope that returns the result. */
@Suppress("UNCHECKED_CAST")
fun disposableEffectOf(keys: Array<out Any?>, effect: Any) {
    val f = effect as Function1<Any?, Any?>
    rememberKeyed(keys) { DisposableEffectImpl { f.invoke(this) as DisposableEffectResult } }
}
