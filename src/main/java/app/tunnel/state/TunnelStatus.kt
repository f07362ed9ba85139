/*
 * The tunnel's status under the names that the proxy screen and SyncManager use. It is ProfileSource
 * seen from another side: every ProfileSource is a TunnelStatus (TunnelState.status), a
 * LocalProfileSource is Connected and so Running, and Connecting is Connecting and so Starting.
 * No status that the VPN service writes to state.json gives Stopping or Disconnecting.
 */
package app.tunnel.state

import app.pairing.BoxState

sealed interface TunnelStatus : BoxState {
    interface Running : TunnelStatus, BoxState.Running

    interface Connected : Running

    interface Starting : TunnelStatus

    interface Connecting : Starting, BoxState.Connecting

    interface Stopping : TunnelStatus

    object Disconnecting : Stopping
}
