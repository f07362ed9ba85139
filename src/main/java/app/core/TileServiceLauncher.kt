package app.core

import com.norletor.app.OpenBoxApplication
import com.norletor.app.TunnelTile

/**
 * Collects the shared tile state for as long as this runs and hands every
 * value to the tile. The flow never completes, so this only ends by
 * cancellation.
 */
internal suspend fun TunnelTile.launchTileService() {
    // The cast requires the application to be an OpenBoxApplication, so each tile reads the one
    // container's engine state.
    val container = (application as OpenBoxApplication).container
    container.context.tunnel.state.collect { state -> updateTile(state) }
}
