/*
 * Handles each command from the service channel under its mutex, in order, until the channel
 * closes.
 */
package app.screenstate

import com.norletor.app.tunnel.OpenBoxVpnService
import kotlinx.coroutines.sync.withLock

internal object RouteUpdateLoop {
  suspend operator fun invoke(vpnService: OpenBoxVpnService) {
  for (cmd in vpnService.commandChannel) {
    vpnService.mutex.withLock { vpnService.handleCommand(cmd)}}}
}
