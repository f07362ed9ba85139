package workers

import futures.Completer
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Runs [delegate] in [scope] and delivers its result to [completer]. A failure
 * is reported to the completer; a cancellation cancels the completer's future.
 */
internal suspend fun <T> completerContinuation(
    delegate: suspend (CoroutineScope) -> T,
    completer: Completer<T>,
    scope: CoroutineScope
) {
    try {
        val value = delegate(scope)
        completer.set(value)
    } catch (ce: CancellationException) {
        completer.attemptedSetting = true
        val future = completer.future
        if (future != null && future.delegate.cancel(true)) {
            completer.tag = null
            completer.future = null
            completer.cancellationFuture = null
        }
    } catch (t: Throwable) {
        completer.setException(t)
    }
}
