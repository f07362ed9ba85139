// Stands in for Compose's runtime top-level functions under the short name J.b_2 (Updater.set, updateChangedFlags, mutableStateOf, effects, providers).
package J

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffectImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RememberedScope
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.disposableEffectOf
import androidx.compose.runtime.launchedEffect
import androidx.compose.runtime.rememberKeyed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object b_2 {
    /** CompositionLocalMap.read: the value of local in map, or its default. */
    @JvmStatic fun <T> v(map: R.h_2, local: androidx.compose.runtime.CompositionLocal<T>): T = (map as androidx.compose.runtime.CompositionLocalMap).read(local)
    /** updateChangedFlags: the flags are handed on as they are (nothing is skipped). */
    @JvmStatic fun A(flags: Int): Int = flags

    /** Updater.set: runs setter (a function of the node and the value) on the node being set up. */
    @JvmStatic fun x(composer: Composer, setter: Any, value: Any?) = composer.apply(value, setter)

    /** mutableStateOf. */
    @JvmStatic fun <T> t(value: T): h0_2<T> = h0_2(value)

    /** collectAsState of a StateFlow (or of any Flow, starting from null). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun m(flow: Any, composer: Composer): SnapshotMutableStateImpl<Any?> =
        (if (flow is StateFlow<*>) (flow as StateFlow<Any?>).collectAsState() else (flow as Flow<Any?>).collectAsState(null))
            as SnapshotMutableStateImpl<Any?>

    /** rememberUpdatedState. */
    @JvmStatic fun <T> w(value: T, composer: Composer): SnapshotMutableStateImpl<T> =
        androidx.compose.runtime.rememberUpdatedState(value) as SnapshotMutableStateImpl<T>

    /** The coroutine scope for rememberCoroutineScope; the caller remembers it, and it is cancelled when it leaves. */
    @JvmStatic fun n(composer: Composer): RememberedScope = RememberedScope(composer.effectScope())

    /** LaunchedEffect(keys..., block). */
    @JvmStatic fun i(keys: Array<Any?>, block: Any, composer: Composer) = launchedEffect(keys, block)
    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic fun h(key1: Any?, key2: Any?, block: Any, composer: Composer) = launchedEffect(arrayOf(key1, key2), block)
    /** LaunchedEffect(key1, block). */
    @JvmStatic fun g(key1: Any?, block: Any, composer: Composer) = launchedEffect(arrayOf(key1), block)

    /** DisposableEffect(key1, key2, effect): effect is a function of the scope returning the result. */
    @JvmStatic fun e(key1: Any?, key2: Any?, effect: Any, composer: Composer) = disposableEffectOf(arrayOf(key1, key2), effect)

    /** CompositionLocalProvider(context, content): provides every local of the context. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(context: v_2, content: Any, composer: Composer, changed: Int) {
        composer.startProviders(context.a)
        (content as Function2<Any?, Any?, Any?>).invoke(composer, changed shr 3 and 14)
        composer.endProviders()
    }

    /** CompositionLocalProvider(value, content). */
    @JvmStatic fun b(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) = c(arrayOf(value), content, composer, changed)

    /** CompositionLocalProvider(values, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(values: Array<out ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) {
        composer.startProviders(values)
        (content as Function2<Any?, Any?, Any?>).invoke(composer, changed shr 3 and 14)
        composer.endProviders()
    }
}
