/*
 * Refreshes the router profiles' subscriptions that are due at the timestamp, through the
 * repository's subscription runner (SyncManager.logger).
 */
package app.pairing

internal class HourlyStatsCoroutine(private val repository: SyncManager, private val timestamp: Long) {
    /**
     * The runner reads the hour and the day of its due check in the system default time zone, so
     * a check at 14:30 local time uses hour 14.
     */
    suspend operator fun invoke(): Any? =
        repository.logger.refreshDueLocalSubscriptions(timestamp)
}
