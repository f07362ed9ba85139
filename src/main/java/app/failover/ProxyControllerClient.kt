package app.failover

import app.sync.buildResponseStatus
import java.io.InterruptedIOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * HTTP client for the controller's REST API. Requests run on the IO dispatcher.
 */
class ProxyControllerClient(controller: String, @JvmField val token: String) : DownloadContinuation {
    /**
     * toHttpUrl throws on a string that is not a valid HTTP URL, so a malformed controller address
     * fails at construction rather than on the first request.
     */
    private val baseUrl: HttpUrl =
        "http://$controller".toHttpUrl()

    /**
     * Millisecond wall clock read before and after a delay poll, so each fallback can report the
     * time spent.
     */
    @JvmField val clock: () -> Long =
        { System.currentTimeMillis() }

    suspend fun loadProxies(): ProxiesResult? =
        executeRequest(
            Request.Builder().url(buildUrl("proxies").build()),
            5000L
        ) { response ->
            val root = response.parseJsonBody() ?: return@executeRequest null
            // The result is null when the body is not a JSON object or has no "proxies" object;
            // group_sequence is optional and becomes null when absent or not an array.
            val proxies = root["proxies"] as? JsonObject ?: return@executeRequest null
            ProxiesResult(proxies, root["group_sequence"] as? JsonArray)
        }

    suspend fun checkProxy(
        proxyName: String,
        testUrl: String,
        expectedStatus: String
    ): ProxyCheckResult? {
        val url = buildUrl("proxies", proxyName).apply {
            // With an empty test URL neither parameter is sent, so expectedStatus is ignored.
            if (testUrl.isNotEmpty()) {
                addQueryParameter("url", testUrl)
                addQueryParameter("expected", expectedStatus)
            }
        }.build()
        return executeRequest(
            Request.Builder().url(url),
            5000L
        ) { response ->
            response.parseJsonBody()?.let { it["name"] as? JsonPrimitive }?.contentOrNull
                ?.takeIf(String::isNotEmpty)?.let {
                    // A result is built only when the body holds a non-empty string "name"; any
                    // other answer gives null, never a result with success false.
                    ProxyCheckResult(proxyName = proxyName, success = true)
                }
        }
    }

    suspend fun reselectGroup(
        groupTag: String,
        testUrl: String,
        timeoutMs: Long,
        maxRetries: Int
    ): Boolean {
        val url = buildUrl("group", groupTag, "delay").apply {
            addQueryParameter("url", testUrl)
            addQueryParameter("timeout", timeoutMs.toString())
            addQueryParameter("force", "false")
            addQueryParameter("reselect_only", "true")
        }.build()
        // One timeout per started batch of ten, plus a fixed margin.
        val batches = (maxRetries + 9) / 10
        // Example: maxRetries 25 gives (25 + 9) / 10 = 3 batches, and with timeoutMs 2000 the call
        // timeout is 5000 + 3 * 2000 = 11000 ms; maxRetries 0 gives 0 batches, which is raised to
        // 1.
        val requestTimeoutMs = 5000 + (if (batches < 1) 1 else batches) * timeoutMs
        return try {
            executeRequest(
                Request.Builder().url(url),
                requestTimeoutMs
            ) { response -> response.isSuccessful }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being reported
            // as false.
            throw e
        } catch (e: Exception) {
            // Timeouts and network errors also return false, so callers cannot tell a failed
            // request from a non-2xx answer.
            false
        }
    }

    suspend fun renameProxy(proxyName: String, newName: String) {
        val body = buildJsonObject { put("name", newName) }
            .toString().toRequestBody("application/json".toMediaType())
        val url = buildUrl("proxies", proxyName).build()
        executeRequest(
            Request.Builder().url(url).put(body),
            5000L
        ) { response ->
            check(response.isSuccessful) { "PUT proxies/$proxyName -> $newName: ${response.code}" }
        }
    }

    suspend fun postConditions(conditions: JsonArray): JsonObject? {
        val body = buildJsonObject { put("conditions", conditions) }
            .toString().toRequestBody("application/json".toMediaType())
        val url = buildUrl("openbox", "probes", "snapshot").build()
        // The status code is not checked: any body that parses as a JSON object is returned, and
        // any other body gives null.
        return executeRequest(
            Request.Builder().url(url).post(body),
            5000L
        ) { response -> response.parseJsonBody() }
    }

    suspend fun pollProxyStatus(
        proxyName: String,
        testUrl: String,
        timeoutMs: Long,
        intervalMs: Long,
        force: Boolean,
        since: Long,
        expected: String,
        probeId: String
    ): JsonObject {
        // Taken before the URL is built and the request is sent, so every fallback measures the
        // whole call.
        val startedAtMs = clock()
        val url = buildUrl("proxies", proxyName, "delay").apply {
            addQueryParameter("url", testUrl)
            addQueryParameter("timeout", timeoutMs.toString())
            addQueryParameter("force", force.toString())
            addQueryParameter("interval", intervalMs.toString())
            addQueryParameter("priority", probeId)
            // since is sent only for forced probes and only when it is positive.
            if (force && since > 0) {
                addQueryParameter("since", since.toString())
            }
            if (expected.isNotEmpty()) {
                addQueryParameter("expected", expected)
            }
        }.build()
        return try {
            // The call timeout is the probe timeout plus 20 s when forced or 60 s otherwise; for
            // example, timeoutMs 3000 without force gives 63000 ms.
            executeRequest(
                Request.Builder().url(url),
                timeoutMs + if (force) 20000 else 60000
            ) { response ->
                response.parseJsonBody()
                    ?: buildResponseStatus(null, null, startedAtMs, clock(), response.message, false)
            }
        } catch (e: InterruptedIOException) {
            // Timeouts arrive here, including SocketTimeoutException, which subclasses
            // InterruptedIOException, and they are the only case that passes true as the last
            // argument.
            buildResponseStatus(null, null, startedAtMs, clock(), e.message, true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            buildResponseStatus(null, null, startedAtMs, clock(), e.message ?: e.toString(), false)
        }
    }

    suspend fun <T> executeRequest(request: Request.Builder, timeoutMs: Long, handler: (Response) -> T): T =
        // The body is AuthorizedFetch: the shared HttpDefaults.client with this call's timeout and
        // the bearer token; the response is closed after the handler, so the handler must read
        // everything it needs from the body before it returns.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, AuthorizedFetch(request, this, timeoutMs, handler, null) as suspend CoroutineScope.() -> T)

    companion object {
    @JvmStatic
    fun Response.parseJsonBody(): JsonObject? =
        runCatching { controllerJson.parseToJsonElement(body?.string() ?: "").jsonObject }.getOrNull()
    }

    /**
     * addPathSegment percent-encodes each segment, so a proxy name that contains a slash or a
     * space stays a single path segment.
     */
    private fun buildUrl(vararg segments: String): HttpUrl.Builder =
        baseUrl.newBuilder().also { builder ->
            segments.forEach { builder.addPathSegment(it) }
        }
}
