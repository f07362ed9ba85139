package app.factory

import kotlinx.coroutines.channels.Channel

/**
 * Wraps a per-host lookup so that a thrown exception is sent to [channel]
 * as a null result instead of propagating up and cancelling the surrounding
 * async scope.
 */
internal suspend fun guardedLookupContinuation(
    channel: Channel<String?>,
    lookup: suspend (host: String) -> String?,
    host: String
) {
    val result = try {
        lookup(host)
    } catch (_: Throwable) {
        null
    }
    channel.send(result)
}
