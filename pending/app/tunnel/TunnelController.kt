/*
 * AppEngine's tunnel: the holder of the tunnel state that AppEngine reads from state.json and the
 * tile state watcher keeps up to date. Fields a and b hold the same MutableStateFlow (stateFlow,
 * and state as readers see it), c the engine. snapshot reads the request the tunnel runs with.
 */
package app.tunnel

import app.core.AppEngine
import app.tunnel.state.TunnelState
import core.TunnelStore
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

@Suppress("UNCHECKED_CAST")
class TunnelController : D0.J_2() {
    val engine: AppEngine get() = c as AppEngine

    val stateFlow: MutableStateFlow<TunnelState> get() = a as MutableStateFlow<TunnelState>

    val state: MutableStateFlow<TunnelState> get() = b as MutableStateFlow<TunnelState>

    fun update(value: TunnelState) {
        stateFlow.value = value
    }

    /** The text of config.json, the request the VPN service last ran, or null when it has none. */
    fun snapshot(): String? =
        File(TunnelStore.stateDir(engine.context), "config.json").takeIf(File::isFile)?.readText()
}
