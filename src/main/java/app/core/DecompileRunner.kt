package app.core

import android.content.Intent
import app.screenstate.RuleSetFiles
import com.norletor.app.tunnel.RuleSetService
import kotlinx.coroutines.delay
import java.util.UUID

/**
 * Asks [RuleSetService] to decompile the rule set [tag] and waits up to
 * 30 seconds for its output file. When an error file appears instead, its
 * text is thrown as an [IllegalStateException].
 */
internal suspend fun AppEngine.decompileRunner(tag: String): String {
    val appContext = context
    val id = UUID.randomUUID().toString().replace("-", "")
    val output = RuleSetFiles.outputFile(appContext, id)
    val error = RuleSetFiles.errorFile(appContext, id)
    val intent =
        Intent(appContext, RuleSetService::class.java)
            .setAction("com.norletor.app.tunnel.DECOMPILE")
            .putExtra("decompileId", id)
            .putExtra("tag", tag)
    appContext.startService(intent)
    val deadline = System.currentTimeMillis() + 30_000
    // The output file is checked before the error file, so if both exist the output wins. With 50
    // ms between checks, the 30 s deadline allows about 600 checks.
    while (System.currentTimeMillis() < deadline) {
        if (output.isFile) {
            val json = output.readText()
            output.delete()
            return json
        }
        if (error.isFile) {
            val message = error.readText()
            error.delete()
            throw IllegalStateException(message)
        }
        delay(50)
    }
    throw IllegalStateException("decompile $tag timed out")
}
