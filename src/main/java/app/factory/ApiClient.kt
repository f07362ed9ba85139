/*
 * Talks to a router's client API over HTTP and maps replies into result values. Every request goes
 * through sendWithRetry under the path client/v1/<router id>. It tries each usable base URL and
 * proxy port in turn, then the caller reads the status code and the JSON "error" field to choose a
 * result. fetchBytes keeps only successful bodies, which the background, regions, rule-set and
 * geodata fetchers check further before returning. The only shared state is serverId, which is
 * tried as the proxy port on every attempt.
 */
package app.factory

import app.contentfilter.HttpClient
import app.contentfilter.HttpRequest
import app.contentfilter.HttpResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.image.isImageData
import app.net.buildUrl
import app.router.RouterUpdateRequired
import app.shared.model.BackgroundRef
import app.shared.model.NetworkRules
import app.shared.model.RouterInfo
import app.shared.model.RouterRegions
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Returns the string "error" field of a JSON object body. A null body, invalid JSON, a non-object
 * or a non-primitive field all throw inside the try and yield null.
 */
fun findError(body: ByteArray?): String? =
    try {
        Fetcher.json.parseToJsonElement(body!!.toString(Charsets.UTF_8))
            .jsonObject["error"]?.jsonPrimitive?.content
    } catch (_: Throwable) { null }

class ApiClient(private val serverId: Int?) {

    /**
     * Returns null both when the fetch fails and when the bytes are not image data, so callers
     * cannot tell these cases apart.
     */
    suspend fun fetchBackground(router: RouterInfo): ByteArray? =
        fetchBytes(router, arrayOf("background"), emptyMap())?.takeIf { it.isImageData() }

    suspend fun fetchConfigBackground(router: RouterInfo, configId: String): ByteArray? =
        fetchBytes(router, arrayOf("config", configId, "background"), emptyMap())
            ?.takeIf { it.isImageData() }

    /**
     * A missing result or a null body maps to Unavailable even on success. Error mapping needs
     * both the status and the error text, so a 404 without "unpaired" is also Unavailable.
     */
    suspend fun fetchConfig(router: RouterInfo, configId: String): ConfigFetchResult? {
        val result = sendWithRetry(router, arrayOf("config", configId),
            emptyMap(), "GET", null) ?: return Unavailable

        val code = result.statusCode
        val body = result.body
        return when {
            body == null -> Unavailable
            result.isSuccess() -> ConfigResult(body.toString(Charsets.UTF_8))
            code == 404 && findError(body) == "unpaired" -> FlagRef
            code == 403 && findError(body) == "disabled" -> Forbidden
            else -> Unavailable
        }
    }

    suspend fun requestPairNonce(router: RouterInfo, shareId: String): NonceResult {
        // An empty shareId selects the plain pair endpoint; otherwise the request is scoped to
        // that share.
        val path = if (shareId.isEmpty()) arrayOf("pair") else arrayOf("share", shareId, "pair")
        val result = sendWithRetry(router, path) ?: return NonceRecord
        val code = result.statusCode
        val body = result.body

        // A null body or malformed JSON leaves nonce null rather than failing. A success with no
        // valid nonce then falls through to NonceRecord.
        val nonce = try {
            val element = Fetcher.json.parseToJsonElement(body!!.toString(Charsets.UTF_8))
            val obj = element.jsonObject
            obj["nonce"]?.jsonPrimitive?.content
        } catch (_: Throwable) { null }

        val shareIdPattern = Pattern.compile("^[0-9a-f]{16}$")
        val pairShareIdPattern = Pattern.compile("^[0-9a-f]{24}$")
        // A nonce from the plain pair endpoint must be 24 lowercase hex characters; a share nonce
        // must be 16.
        val idPattern = if (shareId.isEmpty()) pairShareIdPattern else shareIdPattern

        return when {
            result.isSuccess() && nonce != null && idPattern.matcher(nonce).matches() ->
                ReadyState(nonce)
            // These checks run in order, so a 404 with error "unpaired" becomes NonceUnpaired, and
            // any other 404 becomes RouterUpdateRequired.
            code == 403 && findError(body) == "disabled" -> NonceDisabled
            code == 404 && findError(body) == "unpaired" -> NonceUnpaired
            code == 404 -> RouterUpdateRequired
            else -> NonceRecord
        }
    }

    suspend fun submitPairProof(
        router: RouterInfo,
        nonce: String,
        proof: String,
        shareId: String,
    ): SubmitResult? {
        // The request body is the JSON object {"nonce": ..., "proof": ...}, sent as UTF-8 bytes.
        // sendWithRetry then marks it application/json.
        val body = buildJsonObject {
            put("nonce", nonce)
            put("proof", proof)
        }.toString().encodeToByteArray()

        val path = if (shareId.isEmpty()) arrayOf("pair") else arrayOf("share", shareId, "pair")
        val result = sendWithRetry(router, path, emptyMap(), "POST", body)
            ?: return Unreachable

        val code = result.statusCode
        val bodyBytes = result.body
        val obj = try {
            Fetcher.json.parseToJsonElement(bodyBytes!!.toString(Charsets.UTF_8)).jsonObject
        } catch (_: Throwable) { null }

        return when {
            // A success without a "sealed" string is treated as Unreachable.
            result.isSuccess() -> {
                val sealed = obj?.get("sealed")?.jsonPrimitive?.content
                if (sealed != null) SealedOk(sealed) else Unreachable
            }
            // Both this case and ProofDisabled are 403s, so an error of "bad_code" is matched
            // first. A missing or non-numeric "remaining" becomes 0.
            code == 403 && findError(bodyBytes) == "bad_code" -> {
                val remaining = obj?.get("remaining")
                    ?.jsonPrimitive?.content?.toIntOrNull() ?: 0
                WrongCodeState(remaining)
            }
            // A missing or non-numeric "retryAfter" becomes 0.
            code == 429 -> {
                val retryAfter = obj?.get("retryAfter")
                    ?.jsonPrimitive?.content?.toIntOrNull() ?: 0
                LockedState(retryAfter)
            }
            code == 410 -> Expired
            code == 403 && findError(bodyBytes) == "disabled" -> ProofDisabled
            code == 404 && findError(bodyBytes) == "unpaired" -> ProofUnpaired
            else -> Unreachable
        }
    }

    suspend fun fetchContentFilter(configId: String): String? {
        // The hash and the router are always null here, so the hash check throws before any request.
        val sha: String? = null
        val router: RouterInfo? = null
        if (!Pattern.compile("[a-f0-9]{64}").matcher(sha!!).matches()) return null
        return fetchBytes(router!!, arrayOf("config", configId, "content-filter", sha), emptyMap())
            ?.toString(Charsets.UTF_8)
    }

    suspend fun fetchRegions(router: RouterInfo): RouterRegions? {
        // Asks for the regions document with the query rules=2.
        val path = fetchBytes(router, arrayOf("regions"),
            mapOf("rules" to "2"))?.toString(Charsets.UTF_8) ?: return null
        val response = try { Fetcher.json.decodeFromString(RegionsResponse.Companion.serializer(), path) }
        catch (_: Throwable) { null }

        // A reply that fails to decode, or has an empty version or no groups, is treated as no
        // data.
        if (response == null || response.version.isEmpty() || response.groups.isEmpty())
            return null

        return RouterRegions(
            response.version,
            response.groups,
            System.currentTimeMillis(),
            response.nodes,
            response.server,
            response.background?.let { BackgroundRef.copy(it) },
            response.testSites,
            response.testSettings,
        )
    }

    suspend fun fetchRuleSet(router: RouterInfo, configId: String, name: String): ByteArray? {
        // The name is checked before it becomes part of the URL path. The file requested is
        // "<name>.srs".
        if (!Patterns.tagPattern.matches(name)) return null
        val result = fetchBytes(router,
            arrayOf("config", configId, "rule-set", "$name.srs"), emptyMap()) ?: return null
        val data = result
        // The data must be longer than three bytes and start with the three fixed byte values
        // checked here; otherwise it is rejected.
        if (data.size <= 3 || data[0] != 0x53.toByte() || data[1] != 0x52.toByte()
            || data[2] != 0x53.toByte()) return null
        return data
    }

    suspend fun fetchGeodata(router: RouterInfo, name: String): ByteArray? {
        if (!Patterns.tagPattern.matches(name)) return null
        val result = fetchBytes(router, arrayOf("geodata", name), emptyMap()) ?: return null
        val data = result
        if (data.size <= 3 || data[0] != 0x53.toByte() || data[1] != 0x52.toByte()
            || data[2] != 0x53.toByte()) return null
        return data
    }

    suspend fun sendWithRetry(
        router: RouterInfo,
        pathSegments: Array<out String?>,
        queryParams: Map<String, String> = emptyMap(),
        method: String = "GET",
        body: ByteArray? = null,
    ): HttpResult? {
        // Candidates are router.url, then router.pub, but pub is used only when it matches
        // NetworkRules.urlPattern.
        val baseUrls = listOfNotNull(
            router.url,
            router.pub.takeIf { NetworkRules.urlPattern.matches(it) },
        )
        val fullPath = listOf("client", "v1", router.id) + pathSegments

        var fallback: HttpResult? = null
        for ((index, baseUrl) in baseUrls.withIndex()) {
            // A base URL that buildUrl cannot build is skipped.
            val url = buildUrl(baseUrl, fullPath, queryParams) ?: continue
            // Try through the configured port first, then without one.
            val ports = listOf(serverId, null).distinct()

            // Example: with serverId 8080 the ports are [8080, null]. With a null serverId,
            // distinct reduces the list to a single direct attempt.
            for (port in ports) {
                try {
                    val response = suspendCoroutineUninterceptedOrReturn<HttpResponse> { cont -> HttpClient.performRequest(HttpRequest(
                        url = url,
                        method = method,
                        headers = mapOf("Cache-Control" to "no-cache"),
                        body = body,
                        contentType = if (body != null) "application/json" else null,
                        connectTimeout = if (index < baseUrls.lastIndex) 3000L else 5000L,
                        readTimeout = 20000L,
                        proxyPort = port,
                    ), cont) }
                    val result = HttpResult(response.code, response.body)
                    // The first success returns at once. The first non-success is kept as fallback
                    // so callers can still read its status and error.
                    if (result.isSuccess()) return result
                    if (fallback == null) fallback = result
                    // A status below 500 ends the port loop for this URL and moves to the next
                    // base URL. A 5xx tries the next port.
                    if (result.statusCode < 500) break
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops; every other failure just
                    // moves on to the next attempt.
                    throw e
                } catch (_: Throwable) { /* try next */ }
            }
        }
        // Returns the first non-success reply, or null when every attempt threw or no URL could be
        // built.
        return fallback
    }

    suspend fun fetchBytes(
        router: RouterInfo, path: Array<out String?>, query: Map<String, String>,
    ): ByteArray? {
        // Non-success results are dropped here, so callers see only null and lose the status and
        // error text.
        return sendWithRetry(router, path, query)?.takeIf {
            it.isSuccess()
        }?.body
    }
}
