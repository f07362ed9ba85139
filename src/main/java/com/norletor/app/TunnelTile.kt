/*
 * The Quick Settings tile of the tunnel (manifest: .TunnelTile). The tile state watcher asks the
 * system to rebind it when the kind of tunnel source changes.
 */
package com.norletor.app

import android.service.quicksettings.TileService

class TunnelTile : TileService()
