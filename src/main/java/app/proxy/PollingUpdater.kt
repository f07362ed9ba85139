/*
 * Polls the proxy API every second until its coroutine is cancelled. The previous poll's list and
 * download totals are kept in items and totals to find closed watched connections and
 * per-connection download deltas.
 */
package app.proxy

import app.proxy.api.KernelConnection
import app.proxy.api.ProxyApiClient
import app.proxy.states.Z_2
import kotlinx.coroutines.delay

class PollingUpdater(
    private val source: ProxyApiClient,
    private val ids: Set<String>,
    private val enabled: Boolean,
    private val selected: Z_2,
    private val results: Z_2,
    private val counts: Z_2,
) {
    suspend operator fun invoke() {
        var items: List<KernelConnection> = emptyList()
        var totals: Map<String, Long> = emptyMap()

        while (true) {
            val list = source.getConnections()

            if (ids.isNotEmpty()) {
                // Keep connections that have closed since the last poll and went through a watched node
                val set = list.map { it.connectionId }.toSet()
                val dropped = items.filter { it.connectionId !in set && it.chains.any { node -> node in ids } }
                // Newest drops go first; distinctBy keeps the first copy per id and take caps the
                // history at 128.
                selected.value = (dropped + (selected.value as List<KernelConnection>))
                    .distinctBy { it.connectionId }
                    .take(128)
                results.value = list
            }

            // Bytes downloaded per connection since the previous poll
            val nextCounts = if (enabled) {
                list.map { conn ->
                    val prev = totals[conn.connectionId] ?: conn.download
                    // Example: a previous total of 500 and a current 800 give 300; a new
                    // connection uses its own download as prev, giving 0; a smaller total is
                    // clamped to 0.
                    val delta = (conn.download - prev).coerceAtLeast(0L)
                    conn.chains to delta
                }
            } else {
                emptyList()
            }

            counts.value = nextCounts

            totals = list.associate { it.connectionId to it.download }
            items = list

            delay(1000L)
        }
    }
}
