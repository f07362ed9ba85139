/*
 * The Quick Settings tile of the tunnel (manifest: .TunnelTile). The tile state watcher asks the
 * system to rebind it when the kind of tunnel source changes; while it listens, the tile follows the
 * engine's tunnel state (launchTileService), and a tap toggles the tunnel as the screen's ring does.
 */
package com.norletor.app

import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import app.core.launchTileService
import app.tunnel.isActive
import app.tunnel.state.TunnelState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TunnelTile : TileService() {
    private var listening: Job? = null

    override fun onStartListening() {
        listening?.cancel()
        listening = CoroutineScope(Dispatchers.Main).launch { launchTileService() }
    }

    override fun onStopListening() {
        listening?.cancel()
        listening = null
    }

    /** Connects the current profile when the tunnel is down, stops it when it is up. */
    override fun onClick() {
        (application as OpenBoxApplication).container.toggleTunnel()
    }

    /** Active while the tunnel is up (running, starting or paused, as a tap would stop it), inactive otherwise; without a bound tile nothing changes. */
    fun updateTile(state: TunnelState) {
        val tile = qsTile ?: return
        tile.state = if (state.isActive()) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
        tile.updateTile()
    }
}
