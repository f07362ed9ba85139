/*
 * The tunnel's state as the app sees it, parsed from the text of state.json (a RawState): status
 * "running" gives a LocalProfileSource with the kernel's control endpoint, "paused" a Paused
 * source, "starting" and "reloading" Connecting, "error" Failed; anything else, a missing file or
 * text that does not parse gives Disconnected.
 */
package app.tunnel.state

import app.core.JsonFormats
import kotlinx.serialization.KSerializer

class TunnelState @JvmOverloads constructor(
    @JvmField val source: ProfileSource,
    /** The nodes (SkippedNode) the running tunnel left out of its config. */
    @JvmField val list: List<*> = emptyList<Any?>(),
) {
    /** The source under the name that status readers use. */
    @JvmField
    val status: TunnelStatus = source

    /**
     * The targets (TestTarget) the running tunnel is measuring, which a node row marks as testing;
     * state.json lists none, so it is empty.
     */
    @JvmField
    val testing: List<*> = emptyList<Any?>()

    companion object {
        @JvmStatic
        fun parse(text: String?): TunnelState {
            @Suppress("UNCHECKED_CAST")
            val serializer = RawState.Companion.serializer() as KSerializer<RawState>
            val raw = text?.let { runCatching { JsonFormats.json.decodeFromString(serializer, it) }.getOrNull() }
                ?: return TunnelState(ProfileSource.Disconnected)
            val source = when (raw.status) {
                "running" -> LocalProfileSource(
                    KernelEndpoint(raw.appProxyPort, raw.clashApi, raw.secret),
                    raw.filterDirect,
                    raw.filterSSID,
                    raw.since,
                )
                "paused" -> PausedProfileSource(raw.ssid)
                "starting", "reloading" -> Connecting
                "error" -> Failed(raw.error)
                else -> ProfileSource.Disconnected
            }
            return TunnelState(source, raw.skipped ?: emptyList<Any?>())
        }

        /**
         * Whether the router can be reached: directly while the tunnel is off, or through the
         * running tunnel's proxy port; otherwise a sync asks to disconnect first.
         */
        @JvmStatic
        fun isConnected(state: TunnelState): Boolean =
            state.source is LocalProfileSource || state.source == ProfileSource.Disconnected ||
                state.source is Failed
    }
}

typealias TunnelStateParser = TunnelState
