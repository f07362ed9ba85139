/*
 * Projects each incoming value into what a downstream collector needs, chosen by kind, and
 * forwards it upstream.
 */
package app.pairing

import app.tunnel.state.LocalProfileSource
import app.tunnel.state.TunnelState as ProfileState
import kotlinx.coroutines.flow.FlowCollector

internal class FlowMapper(private val upstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kinds 0 to 2 cast to ProfileState, and kind 1 sends a null start time for a non-local
        // source, paired with the nodes the tunnel skipped. Any other kind forwards only numbers
        // of zero or more, so -1 is dropped.
        when (kind) {
            0 -> { val state = value as ProfileState; upstream.emit(state.source) }
            1 -> { val state = value as ProfileState; upstream.emit((state.source as? LocalProfileSource)?.startTimeMillis to state.list) }
            2 -> { val state = value as ProfileState; upstream.emit(state.source is LocalProfileSource) }
            else -> if ((value as Number).toInt() >= 0) upstream.emit(value)
        }
    }
}
