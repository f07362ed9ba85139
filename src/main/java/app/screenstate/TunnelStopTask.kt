/*
 * Runs the service's Wi-Fi change handling for connId while holding the service mutex.
 */
package app.screenstate

import com.norletor.app.tunnel.OpenBoxVpnService
import kotlinx.coroutines.sync.withLock

internal object TunnelStopTask {
  suspend operator fun invoke(vpnService: OpenBoxVpnService, connId: String) { vpnService.mutex.withLock { vpnService.onWifiChanged(connId)}}
}
