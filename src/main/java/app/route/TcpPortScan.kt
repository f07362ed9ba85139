/*
 * Asks the proxy API client which rule and chains handled a TCP connection from a local port,
 * returning them as KernelSeen, or null when there is no client or no connection matches in time.
 */
package app.route

import app.proxy.api.ProxyApiClient
import kotlinx.coroutines.delay

class TcpPortScan(
    private val source: ProxyApiClient?,
    private val repository: RouteViewModel,
) {
    // Polls the kernel's connection list until a TCP connection from the given port appears,
    // waiting briefly between attempts.
    suspend operator fun invoke(port: Int): KernelSeen? {
        source ?: return null
        // With method "TCP" it makes 12 attempts 100 ms apart, about 1.1 s of waiting; otherwise 2
        // attempts, about 0.1 s.
        val maxPorts = if (repository.getMethod() == "TCP") 12 else 2
        repeat(maxPorts) { portIndex ->
            val conn = source.getConnections().find { connection ->
                connection.sourcePort == port.toString() && connection.network == "tcp"
            }
            if (conn != null) {
                return KernelSeen(conn.rule, conn.chains)
            }
            // The last attempt returns without a final delay.
            if (portIndex == maxPorts - 1) {
                return null
            }
            delay(100L)
        }
        return null
    }
}
