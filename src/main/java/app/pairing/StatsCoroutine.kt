/*
 * Records statistics for the day-key range from startKey to endKey under the repository's current
 * version.
 */
package app.pairing

internal class StatsCoroutine(private val repository: SyncManager, private val startKey: String, private val endKey: String) {
    suspend operator fun invoke(): Any? =
        repository.logger.recordRange(firstDayKey = startKey, lastDayKey = endKey, historyId = repository.getCurrentVersion())
}
