/*
 * Copies a state file into a shared flow once a second and pauses while the screen is off. The
 * resumed flag marks the first pass after the screen comes back on. That pass records
 * interactiveSince, which opens a 3-second window in which a change to idle is not published
 * unless the current state is already idle.
 */
package app.core

import android.content.ComponentName
import android.service.quicksettings.TileService
import app.screenstate.RuleSetFiles
import app.screenstate.ScreenStateMonitor
import app.tile.TileStateProvider
import app.tunnel.state.ProfileSource
import app.tunnel.state.TunnelState
import app.tunnel.state.TunnelStateParser
import com.norletor.app.TunnelTile
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

/**
 * While the screen is interactive, reads `state.json` once a second into the
 * provider's state and asks the system to rebind [TunnelTile] whenever the
 * kind of tunnel source changes. When the screen is off it waits for it to
 * come back on.
 */
internal suspend fun AppEngine.tileStateWatcher(provider: TileStateProvider) {
    // The cast requires the provider's flow to be a MutableStateFlow; any other type throws
    // ClassCastException here.
    val state = provider.tunnelState as MutableStateFlow<TunnelState>
    val appContext = context
    val interactive = ScreenStateMonitor.observeScreenState(appContext)
    // Because this starts at 0, the 3-second hold never applies before the first wake-up: the
    // current time minus 0 is far above 3000.
    var interactiveSince = 0L
    var resumed = false
    while (true) {
        if (resumed) {
            interactiveSince = System.currentTimeMillis()
        } else if (!interactive.value) {
            ScreenStateMonitor.awaitInteractive(appContext)
            resumed = true
            continue
        }
        val stateFile =
            File(RuleSetFiles.baseDir(appContext), "state.json").takeIf(File::isFile)
        // When the file is absent, the parser receives null.
        val next = TunnelStateParser.parse(stateFile?.readText())
        // For 3 seconds after the screen turns on, a switch to idle is held back.
        if (System.currentTimeMillis() - interactiveSince >= 3_000 ||
            next.source !is ProfileSource.Idle ||
            state.value.source is ProfileSource.Idle
        ) {
            // A rebind is requested only when the source kind (its class) changes, for example
            // from Idle to another kind, not for every new value of the same kind. Any exception
            // from the request is dropped.
            if (next.source.javaClass != state.value.source.javaClass) {
                runCatching {
                    TileService.requestListeningState(
                        appContext,
                        ComponentName(appContext, TunnelTile::class.java),
                    )
                }
            }
            state.value = next
        }
        delay(1_000)
        // Cleared after one pass, so only the first read after waking stamps the time.
        resumed = false
    }
}
