package app.factory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel

/**
 * Fires every host lookup at once and returns the first non-null result.
 * Losers are cancelled as soon as the winner resolves, so a slow or blackholed
 * host never delays the result. Returns null when every lookup yields null.
 */
internal suspend fun CoroutineScope.parallelLookupContinuation(
    hosts: List<String>,
    lookup: suspend (hostname: String) -> String?
): String? {
    val channel = Channel<String?>(capacity = hosts.size)
    val deferreds = hosts.map { host -> async { guardedLookupContinuation(channel, lookup, host) } }
    var result: String? = null
    for (i in hosts.indices) {
        val res = channel.receive()
        if (res != null) {
            result = res
            break
        }
    }
    for (d in deferreds) {
        d.cancel()
    }
    return result
}
