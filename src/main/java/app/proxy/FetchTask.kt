/*
 * Calls subscribeAndRefresh on SyncManager with the group tag and cursor, then posts whatever it
 * returns to NoticeBus.
 */
package app.proxy

import app.pairing.NoticeBus
import app.pairing.SyncManager

/**
 * Internal: runs a one-off fetch for the group and cursor and posts the result.
 */
internal class FetchTask(
    private val stream: SyncManager,
    private val groupTag: String,
    private val newCursor: String
) {
    suspend operator fun invoke() {
        val p = stream.subscribeAndRefresh(groupTag, newCursor)
        NoticeBus.post(p)
    }
}
