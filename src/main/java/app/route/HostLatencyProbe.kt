/*
 * Times one connection attempt to a host: resolves the address, takes the port from the target
 * settings and hands both to openSocket with the port scanner.
 */
package app.route

import app.settings.components.elapsedMillis
import app.settings.components.openSocket
import java.net.InetAddress

private class HostLatencyProbe(
    private val host: String,
    private val settings: RouteTarget,
    private val protocol: String,
    private val scanner: TcpPortScan,
) {
    suspend fun probe(): RouteResult {
        // Resolution runs outside the try, so a lookup failure reaches the caller instead of
        // becoming an error result.
        val addr = InetAddress.getByName(host)
        val port = settings.resolvePort()
        // The timer starts after the DNS lookup, so lookup time is not counted.
        val started = System.nanoTime()
        return try {
            openSocket(settings, protocol, host, addr, port, scanner)
        } catch (exc: Exception) {
            // A failed probe is reported as a result carrying the error text.
            RouteResult(
                method = protocol,
                host = host,
                latency = started.elapsedMillis(),
                error = exc.message.orEmpty().ifBlank { exc.javaClass.simpleName },
            )
        }
    }
}
