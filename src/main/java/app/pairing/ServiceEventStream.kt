/*
 * What the VPN service reports to the app besides its state file: error holds the message of the
 * failed start (TunnelStore.writeStartError posts it), or null; each new start clears it.
 */
package app.pairing

import kotlinx.coroutines.flow.MutableStateFlow

object ServiceEventStream {
    @JvmField
    val error = MutableStateFlow<String?>(null)
}
