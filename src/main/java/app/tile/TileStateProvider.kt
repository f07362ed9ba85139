/*
 * The tunnel state that the Quick Settings tile shows; AppEngine's state holder gives it.
 */
package app.tile

import app.tunnel.state.TunnelState
import kotlinx.coroutines.flow.StateFlow

interface TileStateProvider {
    val tunnelState: StateFlow<TunnelState>
}
