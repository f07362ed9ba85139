/*
 * After each delay in retryDelaysMs, tries under the service mutex to resume a paused tunnel. It
 * stops early when nothing is paused, when the current SSID is in wifiSsids, or once a resume
 * clears pausedTun.
 */
package app.screenstate

import com.norletor.app.tunnel.OpenBoxVpnService
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

internal object ConnectionWatchdog {
  suspend operator fun invoke(vpnService: OpenBoxVpnService) {
  for (delayMs in OpenBoxVpnService.retryDelaysMs) {
    delay(delayMs)
    vpnService.mutex.withLock {
      if (vpnService.pausedTun == null) return
      val currentSsid = vpnService.wifiMonitor?.currentSsid
      if (currentSsid != null && currentSsid in vpnService.wifiSsids) return
      vpnService.resumeTunnel()
      if (vpnService.pausedTun == null) return}}}
}
