/*
 * A coroutine body that only restarts the repository's active routers.
 */
package app.pairing

internal class InitCacheCoroutine(private val repository: SyncManager) {
    suspend operator fun invoke() { SyncManager.restartActiveRouters(repository) }
}
