/*
 * The import sheet's drop task (ChartDrawLambda's drop callback launches it): each dropped content
 * is imported as text through SyncManager.importText, as the paste, scan and file-pick routes
 * import theirs; the task's result is the last import's notice (none when nothing was dropped).
 */
package app.list

import app.pairing.Notice
import app.pairing.SyncManager
import kotlinx.coroutines.CoroutineScope

class ResolveAllResults(
    private val contents: List<*>,
    private val repository: SyncManager,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        var last: Notice? = null
        for (content in contents) {
            if (content != null) {
                last = repository.importText(content.toString())
            }
        }
        return last
    }
}
