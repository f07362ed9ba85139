/*
 * Stops the tunnel with the given mode and a null second argument while holding the service mutex.
 */
package app.screenstate

import com.norletor.app.tunnel.OpenBoxVpnService
import kotlinx.coroutines.sync.withLock

internal object ServiceStartTask {
  suspend operator fun invoke(vpnService: OpenBoxVpnService, mode: Int) { vpnService.mutex.withLock { vpnService.stopTunnel(mode, null)}}
}
