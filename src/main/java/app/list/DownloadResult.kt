/*
 * The task LaunchAction mode 2 launches after setting its loading state. Nothing in the tree builds
 * that mode or says what the task fetches, so it only ends the loading state; the manager, result
 * and target states are kept for the caller that names them.
 */
package app.list

import app.pairing.SyncManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DownloadResult(
    private val manager: SyncManager,
    private val result: J.Z_2<Any?>,
    private val target: J.Z_2<Any?>,
    private val loading: J.Z_2<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = false
    }
}
