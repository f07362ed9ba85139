/*
 * Whether the tunnel itself is up: running, starting or reloading, or paused on a Wi-Fi network
 * (the service holds its TUN and records a request for when it resumes).
 */
package app.tunnel

import app.tunnel.state.Connecting
import app.tunnel.state.LocalProfileSource
import app.tunnel.state.Paused
import app.tunnel.state.TunnelState

fun TunnelState.isActive(): Boolean = source is LocalProfileSource || source == Connecting || source is Paused
