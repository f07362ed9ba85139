/*
 * Turns a delay probe's answer into its status object {ok, delay, at, reused, reason}. A null code
 * means no answer came: ok is null and the reason says why (probe-timeout, the error message, or
 * no-response). A 2xx is ok only with a positive delay; 503 and 504 are failures; any other code
 * is reported as http-<code>.
 */
package app.probe

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

object GroupListParser {
    @JvmStatic
    fun parseGroupDelayResponse(
        httpCode: Int?,
        previousStatus: JsonObject?,
        requestStartMillis: Long,
        fallbackNow: Long,
        errorMessage: String?,
        timedOut: Boolean,
    ): JsonObject {
        if (httpCode == null) {
            return JsonObject(
                mapOf(
                    "ok" to JsonNull,
                    "at" to JsonPrimitive(requestStartMillis),
                    "reason" to JsonPrimitive(
                        when {
                            timedOut -> "probe-timeout"
                            errorMessage != null -> errorMessage
                            else -> "no-response"
                        },
                    ),
                ),
            )
        }
        val time = (previousStatus?.get("time") as? JsonPrimitive)?.contentOrNull
            ?.takeIf { it.isNotBlank() }?.toLongOrNull()
        val timeMillis = time?.takeIf { it > 0L } ?: fallbackNow
        val reused = (previousStatus?.get("reused") as? JsonPrimitive)?.booleanOrNull == true
        return when {
            httpCode in 200..299 -> {
                val delay = (previousStatus?.get("delay") as? JsonPrimitive)?.longOrNull ?: 0L
                buildJsonObject {
                    put("ok", delay > 0L)
                    put("delay", if (delay > 0L) delay else 0L)
                    put("at", timeMillis)
                    put("reused", reused)
                    if (delay <= 0L) put("reason", "zero-delay")
                }
            }
            httpCode == 503 || httpCode == 504 -> buildJsonObject {
                put("ok", false)
                put("delay", 0)
                put("at", timeMillis)
                put("reused", reused)
                put("reason", if (httpCode == 504) "timeout" else "failed")
            }
            else -> JsonObject(
                mapOf(
                    "ok" to JsonNull,
                    "at" to JsonPrimitive(requestStartMillis),
                    "reason" to JsonPrimitive("http-$httpCode"),
                ),
            )
        }
    }
}
