// Stands in for androidx.activity's BackHandler: the handlers in the composition, the last enabled one takes a back press.
package androidx.activity.compose

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState

object BackHandlers {
    internal val handlers = ArrayList<() -> Boolean>()

    /** Runs the last enabled handler; false when none takes the press. */
    @JvmStatic fun onBackPressed(): Boolean {
        for (h in handlers.asReversed()) if (h()) return true
        return false
    }
}

fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val current = rememberUpdatedState(onBack)
    val isEnabled = rememberUpdatedState(enabled)
    DisposableEffect(Unit) {
        val h: () -> Boolean = { if (isEnabled.value) { current.value(); true } else false }
        BackHandlers.handlers.add(h)
        onDispose { BackHandlers.handlers.remove(h) }
    }
}
