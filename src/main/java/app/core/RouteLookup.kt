/*
 * Asks RouteLookupService about a host through files: the target is written to a query file named
 * by a random id, and the service is started with that id. It then polls every 50 ms for up to 30
 * s for a result file, returning its text, or an error file, whose text is thrown.
 */
package app.core

import android.content.Intent
import app.screenstate.RuleSetFiles
import app.contentfilter.CursorUtils
import com.norletor.app.tunnel.RouteLookupService
import kotlinx.coroutines.delay
import java.util.UUID

internal class RouteLookup(
    private val owner: AppEngine,
    private val target: String,
) {
    suspend fun run(): String {
        val context = owner.context
        val id = UUID.randomUUID().toString().replace("-", "")
        val result = RuleSetFiles.resultFile(context, id)
        val error = RuleSetFiles.errorFile(context, id)
        // The parent directory is created before writing, so the first lookup works on a fresh
        // install.
        val query = RuleSetFiles.queryFile(context, id).apply { parentFile?.mkdirs() }
        CursorUtils.writeText(query, target)
        context.startService(
            Intent(context, RouteLookupService::class.java)
                .setAction("com.norletor.app.tunnel.ROUTE")
                .putExtra("routeId", id)
        )
        val deadline = System.currentTimeMillis() + 30_000L
        while (System.currentTimeMillis() < deadline) {
            // The result file is deleted after reading, so the same id never returns stale text.
            if (result.isFile) return CursorUtils.readText(result).also { result.delete() }
            if (error.isFile) {
                val text = CursorUtils.readText(error)
                error.delete()
                // The service's error text becomes the exception message for the caller of
                // lookupRoute.
                throw IllegalStateException(text)
            }
            delay(50)
        }
        // On timeout the query file is removed, so an unanswered request does not stay on disk.
        RuleSetFiles.queryFile(context, id).delete()
        throw IllegalStateException("route lookup timed out")
    }
}
