/*
 * SyncManager's view of the running tunnel: state is the tunnel state that AppEngine holds, and
 * runningConfig the request the VPN service runs from (the tunnel's snapshot of config.json), or
 * null when there is none.
 */
package app.sync

import app.core.AppEngine
import app.profile.ProfileManager
import kotlinx.coroutines.CoroutineScope

class SyncCoordinator(private val context: AppEngine, store: ProfileManager, scope: CoroutineScope) {
    val state get() = context.tunnel.state

    fun runningConfig(): String? = context.tunnel.snapshot()
}
