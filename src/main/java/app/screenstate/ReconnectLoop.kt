/*
 * Waits five seconds and for an interactive screen, then repeatedly publishes state under the
 * mutex. Each round is spaced five seconds apart and waits for interactivity; the loop only ends
 * through cancellation.
 */
package app.screenstate

import com.norletor.app.tunnel.OpenBoxVpnService
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

internal object ReconnectLoop {
  suspend operator fun invoke(vpnService: OpenBoxVpnService) {
  delay(5000)
  ScreenStateMonitor.awaitInteractive(vpnService)
  while (true) { vpnService.mutex.withLock { vpnService.publishState() }
    delay(5000)
    ScreenStateMonitor.awaitInteractive(vpnService) }}
}
