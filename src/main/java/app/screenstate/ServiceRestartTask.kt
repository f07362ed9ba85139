/*
 * Under the service mutex, starts the tunnel for connId only when no tunnel is paused; otherwise
 * does nothing.
 */
package app.screenstate

import com.norletor.app.tunnel.OpenBoxVpnService
import kotlinx.coroutines.sync.withLock

internal object ServiceRestartTask {
  suspend operator fun invoke(vpnService: OpenBoxVpnService, connId: String) { vpnService.mutex.withLock { if (vpnService.pausedTun == null) { vpnService.startTunnel(connId, null)}}}
}
