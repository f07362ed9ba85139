/*
 * Refreshes subscription endKey of profile startKey now, due or not, through the repository's
 * subscription runner (SyncManager.logger).
 */
package app.pairing

internal class StatsCoroutine(private val repository: SyncManager, private val startKey: String, private val endKey: String) {
    suspend operator fun invoke(): Any? =
        repository.logger.subscribeLocalSubscriptionUrl(startKey, endKey)
}
