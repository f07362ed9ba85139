/*
 * Where the tunnel stands, as read from the state file of the VPN service: idle (Disconnected),
 * Connecting, running (LocalProfileSource), paused on a Wi-Fi network (Paused) or Failed. Each is
 * also a TunnelStatus.
 */
package app.tunnel.state

sealed class ProfileSource : TunnelStatus {
    /** No tunnel: stopped, or no state written yet. */
    sealed class Idle : ProfileSource()

    object Disconnected : Idle()
}

/** Starting or reloading. */
object Connecting : ProfileSource(), TunnelStatus.Connecting

/**
 * Running since startTimeMillis; direct with name when the Wi-Fi filter sends traffic direct. Each
 * read of the state file makes a new one, so it compares by value.
 */
data class LocalProfileSource(
    @JvmField val endpoint: KernelEndpoint,
    @JvmField val direct: Boolean,
    @JvmField val name: String?,
    @JvmField val startTimeMillis: Long,
) : ProfileSource(), TunnelStatus.Connected {
    /** Nothing the VPN service writes marks a running source locked. */
    @JvmField val locked = false
}

/**
 * Paused; pauseNote is the Wi-Fi network that paused it. As a status every pause is the same one,
 * BoxState.Idle: the service is up and records a new request for when it resumes.
 */
open class Paused(@JvmField val pauseNote: String?) : ProfileSource() {
    override fun equals(other: Any?) = other is Paused

    override fun hashCode() = Paused::class.hashCode()
}

class PausedProfileSource(pauseNote: String?) : Paused(pauseNote)

/** Stopped by an error. */
class Failed(@JvmField val error: String?) : ProfileSource()
