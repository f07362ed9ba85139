/*
 * Whether the tunnel itself is up: running, or starting or reloading.
 */
package app.tunnel

import app.tunnel.state.Connecting
import app.tunnel.state.LocalProfileSource
import app.tunnel.state.TunnelState

fun TunnelState.isActive(): Boolean = source is LocalProfileSource || source == Connecting
