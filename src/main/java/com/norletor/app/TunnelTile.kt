/*
 * The Quick Settings tile of the tunnel (manifest: .TunnelTile). The tile state watcher asks the
 * system to rebind it when the kind of tunnel source changes; updateTile shows a state on it.
 */
package com.norletor.app

import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import app.tunnel.state.LocalProfileSource
import app.tunnel.state.TunnelState

class TunnelTile : TileService() {
    /** Active while the tunnel runs, inactive otherwise; without a bound tile nothing changes. */
    fun updateTile(state: TunnelState) {
        val tile = qsTile ?: return
        tile.state = if (state.source is LocalProfileSource) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
        tile.updateTile()
    }
}
