/*
 * AppEngine's status: what the profile store reports about its current profile
 * (ProfileManager.statusOf), published again after a synced bundle was handed to the tunnel.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow

class StatusHolder {
    /** The last status handed in; null until the first update. */
    @JvmField
    val state = MutableStateFlow<Any?>(null)

    fun update(value: Any?) {
        state.value = value
    }
}
