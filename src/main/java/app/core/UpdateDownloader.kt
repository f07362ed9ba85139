/*
 * Runs update downloads one at a time and clears the saved download record. downloadUpdate holds a
 * single process-wide Mutex and runs a DownloadWorker on the IO dispatcher, so a second caller
 * waits until the first finishes. clearDownloadState removes the DownloadManager entry whose id is
 * stored in the "update-download" preferences, then wipes those preferences.
 */
package app.core

import android.app.DownloadManager
import android.content.Context
import app.update.AppRelease
import app.update.DownloadPolicy
import app.pairing.StateSetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object UpdateDownloader {
    /**
     * Shared by every caller, so concurrent calls never run two workers at once.
     */
    private val downloadMutex = Mutex()
    suspend fun downloadUpdate(
        context: Context,
        release: AppRelease,
        policy: DownloadPolicy,
        onProgress: StateSetter,
    ): DownloadOutcome =
        downloadMutex.withLock {
            withContext(Dispatchers.IO) {
                DownloadWorker(release, policy, context, onProgress).run()
            }
        }

    fun clearDownloadState(context: Context) {
        val prefs = context.getSharedPreferences("update-download", Context.MODE_PRIVATE)
        // -1 is the default when no id was saved, so the remove below only runs for a recorded
        // download.
        val id = prefs.getLong("id", -1)
        if (id >= 0) context.getSystemService(DownloadManager::class.java).remove(id)
        // commit writes synchronously, so the cleared state is on disk before this returns.
        prefs.edit().clear().commit()
    }

}
