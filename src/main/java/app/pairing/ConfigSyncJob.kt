/*
 * closeQuietly finishes before ensureConnected starts, so the two steps never overlap.
 */
package app.pairing

/**
 * Closes the manager's current connection and then connects again.
 */
class ConfigSyncJob(private val manager: SyncManager) {

    suspend fun run() {
        SyncManager.closeQuietly(manager)
        manager.ensureConnected()
    }
}
