/*
 * The tunnel status as SyncManager's coordinator names it; TunnelStatus extends it, so a status
 * read from the tunnel state passes these checks. Idle and Stopped are the disconnected status,
 * Starting the connecting one.
 */
package app.pairing

import app.tunnel.state.ProfileSource

interface BoxState {
    interface Running : BoxState

    interface Connecting : BoxState

    companion object {
        @JvmField
        val Idle: BoxState = ProfileSource.Disconnected

        @JvmField
        val Stopped: BoxState = ProfileSource.Disconnected

        @JvmField
        val Starting: BoxState = app.tunnel.state.Connecting
    }
}
