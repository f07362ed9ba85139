/*
 * What the VPN service reports to the app besides its state file: error holds the message of the
 * last failed start (TunnelStore.writeStartError posts it), or null when no start has failed.
 */
package app.pairing

import kotlinx.coroutines.flow.MutableStateFlow

object ServiceEventStream {
    @JvmField
    val error = MutableStateFlow<String?>(null)
}
