/*
 * SyncManager's view of the running tunnel: state is the tunnel state that AppEngine holds, and
 * runningConfig the request the VPN service is running from (the config.json it keeps in the state
 * directory), or null when there is none.
 */
package app.sync

import app.core.AppEngine
import app.profile.ProfileManager
import core.TunnelStore
import java.io.File
import kotlinx.coroutines.CoroutineScope

class SyncCoordinator(
    private val context: AppEngine,
    private val store: ProfileManager,
    private val scope: CoroutineScope,
) {
    val state get() = context.tunnel.state

    fun runningConfig(): String? =
        File(TunnelStore.stateDir(context.context), "config.json").takeIf { it.isFile }?.readText()
}
