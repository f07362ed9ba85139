/*
 * The tunnel status as SyncManager's coordinator names it; TunnelStatus extends it, so a status
 * read from the tunnel state passes these checks. Stopped is the disconnected status, Idle the
 * status of a tunnel paused on a Wi-Fi network (up, carrying no traffic), Starting the connecting one.
 */
package app.pairing

import app.tunnel.state.PausedProfileSource
import app.tunnel.state.ProfileSource

interface BoxState {
    interface Running : BoxState

    interface Connecting : BoxState

    companion object {
        @JvmField
        val Idle: BoxState = PausedProfileSource(null)

        @JvmField
        val Stopped: BoxState = ProfileSource.Disconnected

        @JvmField
        val Starting: BoxState = app.tunnel.state.Connecting
    }
}
