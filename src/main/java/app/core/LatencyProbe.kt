/*
 * Runs one latency probe by starting it through RuleSetFiles and then polling for a result file
 * named by a random request id. It returns the "ms" value in milliseconds, or null when starting
 * fails, when the value is missing or not positive, or when nothing arrives before the deadline.
 */
package app.core

import app.screenstate.RuleSetFiles
import app.contentfilter.CursorUtils
import kotlinx.coroutines.delay
import org.json.JSONObject
import java.util.UUID

internal class LatencyProbe(
    private val owner: AppEngine,
    private val timeoutMs: Int,
    private val target: String,
    private val enabled: Boolean,
    private val address: String,
    private val label: String,
) {
    suspend fun run(): Int? {
        val context = owner.context
        val requestId = UUID.randomUUID().toString().replace("-", "")
        val result = RuleSetFiles.probeResultFile(context, requestId)
        runCatching {
                RuleSetFiles.startProbe(context, requestId, target, enabled, address, timeoutMs, label)
            }
            .onFailure {
                // This return leaves run itself, so a probe that failed to start gives null
                // without polling.
                return null
            }
        // The wait is the probe timeout plus 8 s of slack; for example, timeoutMs 5000 polls for
        // up to 13 000 ms, checking every 100 ms.
        val deadline = System.currentTimeMillis() + timeoutMs + 8_000
        while (System.currentTimeMillis() < deadline) {
            if (result.isFile) {
                // Unparsable JSON or a missing "ms" key gives 0, which takeIf turns into null. The
                // result file is deleted either way.
                return runCatching { JSONObject(CursorUtils.readText(result)).optInt("ms", 0) }
                    .getOrDefault(0)
                    .also { result.delete() }
                    .takeIf { it > 0 }
            }
            delay(100)
        }
        return null
    }
}
