/*
 * AppEngine's tunnel: the holder of the tunnel state that AppEngine reads from state.json and the
 * tile state watcher keeps up to date. Fields a and b hold the same MutableStateFlow (stateFlow,
 * and state as readers see it), c the engine.
 */
package app.tunnel

import app.core.AppEngine
import app.tunnel.state.TunnelState
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
class TunnelController : D0.J_2() {
    val engine: AppEngine get() = c as AppEngine

    val stateFlow: MutableStateFlow<TunnelState> get() = a as MutableStateFlow<TunnelState>

    val state: MutableStateFlow<TunnelState> get() = b as MutableStateFlow<TunnelState>

    fun update(value: TunnelState) {
        stateFlow.value = value
    }
}
