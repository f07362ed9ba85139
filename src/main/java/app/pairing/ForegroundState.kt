/*
 * Whether the app is in the foreground; an update install waits for true.
 */
package app.pairing

import kotlinx.coroutines.flow.MutableStateFlow

object ForegroundState {
    @JvmField
    val isForeground = MutableStateFlow(false)
}
