/*
 * What the VPN service's command loop is asked to do: start (or apply) a request, or stop.
 */
package core

sealed class ServiceCommand {
    data class Start(val startId: Int, val generation: Long, val request: String?) : ServiceCommand()

    data class Stop(val startId: Int) : ServiceCommand()
}
