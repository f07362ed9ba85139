/*
 * The socket step of a route probe and its timer.
 */
package app.settings.components

import app.route.RouteResult
import app.route.RouteTarget
import app.route.TcpPortScan
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Milliseconds since this System.nanoTime() reading. */
fun Long.elapsedMillis(): Long = (System.nanoTime() - this) / 1_000_000

/**
 * Connects to [addr] on [port] (5 s), and for "TLS" completes a handshake naming the target's
 * host. While the socket is open, [scanner] is asked which kernel rule and chains carry the
 * connection from its local port; they make the detail ("rule: a → b"). The latency is the connect
 * (and handshake) time. A failure is thrown to the caller.
 */
suspend fun openSocket(
    settings: RouteTarget,
    protocol: String,
    host: String,
    addr: InetAddress,
    port: Int,
    scanner: TcpPortScan,
): RouteResult {
    val started = System.nanoTime()
    val socket = withContext(Dispatchers.IO) {
        val raw = Socket()
        try {
            raw.connect(InetSocketAddress(addr, port), 5_000)
            if (protocol == "TLS") {
                raw.soTimeout = 5_000
                val factory = SSLSocketFactory.getDefault() as SSLSocketFactory
                (factory.createSocket(raw, settings.host, port, true) as SSLSocket).apply { startHandshake() }
            } else {
                raw
            }
        } catch (exception: Exception) {
            raw.close()
            throw exception
        }
    }
    val latency = started.elapsedMillis()
    return socket.use {
        val seen = scanner(it.localPort)
        val detail = seen?.let { s -> s.rule + ": " + s.chains.joinToString(" \u2192 ") }
        RouteResult(method = protocol, host = host, latency = latency, detail = detail)
    }
}
