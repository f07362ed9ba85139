/*
 * Records an hourly statistic for the repository's current version, keyed by day and by hour.
 */
package app.pairing

import app.contentfilter.CursorUtils
import java.time.Instant
import java.time.ZoneId

internal class HourlyStatsCoroutine(private val repository: SyncManager, private val timestamp: Long) {
    /**
     * The hour is read in the system default time zone, so a timestamp at 14:30 local time gives
     * 14.
     */
    suspend operator fun invoke(): Any? =
        repository.logger.recordHourly(
            historyId = repository.getCurrentVersion(),
            hourUtc = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).hour,
            dayKey = CursorUtils.toDayKey(timestamp),
        )
}
