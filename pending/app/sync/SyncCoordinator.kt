/*
 * The tunnel as SyncManager coordinates with it: its state (the engine's tunnel state, whose
 * status the checks read) and the request it runs, which the VPN service keeps in config.json.
 */
package app.sync

import app.core.AppEngine
import app.profile.ProfileManager
import app.tunnel.state.TunnelState
import core.TunnelStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class SyncCoordinator(private val context: AppEngine, store: ProfileManager, scope: CoroutineScope) {
    val state: StateFlow<TunnelState>
        get() = context.tunnel.state

    /** The request text of the running tunnel, or null when none was saved. */
    fun runningConfig(): String? =
        File(TunnelStore.stateDir(context.context), "config.json").takeIf { it.isFile }?.readText()
}
