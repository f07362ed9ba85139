/*
 * Polls the running kernel's controller for the home page's traffic card: every second it reads
 * the connection summary and shows the connection count and the upload and download rates since
 * the last read. Without a session (the tunnel is not running) the card shows dashes.
 */
package panels

import androidx.compose.runtime.MutableState
import app.compose.unit.formatSpeed
import app.proxy.api.ProxyApiClient
import app.router.ui.TrafficStats
import app.tunnel.state.KernelEndpoint
import kotlinx.coroutines.delay

suspend fun pollTraffic(session: KernelEndpoint?, traffic: MutableState<TrafficStats>) {
    traffic.value = TrafficStats(1, null)
    if (session == null) return
    val client = ProxyApiClient(session)
    var last: Pair<Long, Long>? = null
    var lastAt = 0L
    while (true) {
        val summary = client.getConnectionSummary()
        val now = System.currentTimeMillis()
        if (summary == null) {
            traffic.value = TrafficStats(1, null)
            last = null
        } else {
            val previous = last
            // The first read has no earlier totals, so its rates show as 0.
            val seconds = if (previous == null) 0.0 else (now - lastAt).coerceAtLeast(1L) / 1000.0
            val up = if (previous == null) 0L else ((summary.uploadTotal - previous.first).coerceAtLeast(0L) / seconds).toLong()
            val down = if (previous == null) 0L else ((summary.downloadTotal - previous.second).coerceAtLeast(0L) / seconds).toLong()
            traffic.value = TrafficStats(summary.connections.toString(), formatSpeed(up), formatSpeed(down))
            last = Pair(summary.uploadTotal, summary.downloadTotal)
        }
        lastAt = now
        delay(1000L)
    }
}
