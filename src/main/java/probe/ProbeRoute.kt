/*
 * The probe step of the route test: reaches the target the way the chosen method says and times
 * it.
 */
package probe

import app.route.RouteResult
import app.route.RouteTarget
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TIMEOUT_MS = 5_000

/**
 * "TCP" connects to [host] (the address probed) on the target's port; "TLS" also completes a TLS
 * handshake naming the target's host; any other method ("GET", "HEAD") sends that HTTP request to
 * the target's URL without following redirects and keeps the status. The latency is the time from
 * the start of the attempt to its end. When the attempt fails, [throughKernel] is asked to reach
 * the URL through the kernel; a delay from it gives a result with that latency, otherwise the
 * failure's text is the error.
 */
suspend fun probeRoute(
    target: RouteTarget,
    method: String,
    host: String,
    throughKernel: suspend (String) -> Int?,
): RouteResult {
    val port = target.resolvePort()
    val started = System.nanoTime()
    val failure = try {
        val status = withContext(Dispatchers.IO) {
            when (method) {
                "TCP" -> {
                    Socket().use { it.connect(InetSocketAddress(host, port), TIMEOUT_MS) }
                    null
                }
                "TLS" -> {
                    Socket().use { raw ->
                        raw.connect(InetSocketAddress(host, port), TIMEOUT_MS)
                        raw.soTimeout = TIMEOUT_MS
                        val factory = SSLSocketFactory.getDefault() as SSLSocketFactory
                        (factory.createSocket(raw, target.host, port, true) as SSLSocket).use { it.startHandshake() }
                    }
                    null
                }
                else -> {
                    val connection = URL(target.toUrl()).openConnection() as HttpURLConnection
                    try {
                        connection.requestMethod = method
                        connection.instanceFollowRedirects = false
                        connection.connectTimeout = TIMEOUT_MS
                        connection.readTimeout = TIMEOUT_MS
                        connection.responseCode
                    } finally {
                        connection.disconnect()
                    }
                }
            }
        }
        return RouteResult(method, host, (System.nanoTime() - started) / 1_000_000, status)
    } catch (exception: Exception) {
        if (exception is kotlinx.coroutines.CancellationException) throw exception
        exception
    }
    val delay = throughKernel(target.toUrl())
    if (delay != null) return RouteResult(method, host, delay.toLong())
    return RouteResult(method, host, error = failure.message ?: failure.toString())
}
