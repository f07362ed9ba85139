/*
 * Wraps the kernel controller's HTTP JSON API in typed calls for reading connections, proxies and
 * group delays, selecting a proxy and closing a connection. Every call goes through request, which
 * builds the URL from baseUrl, path segments and query parameters, attaches the Bearer secret and
 * yields null when the URL cannot be built or the request throws. Each public method parses the
 * body with controllerJson inside runCatching, so a parse or type error becomes an empty map or
 * list, null or false. getProxies and getSelectedProxies both read the proxies resource, and
 * getConnections and getConnectionSummary both read connections. Apart from the fixed endpoint,
 * the client keeps no state between calls.
 */
package app.proxy.api

import app.contentfilter.HttpClient
import app.contentfilter.HttpRequest
import app.contentfilter.HttpResponse
import app.contentfilter.IsoDateParser
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import app.tunnel.state.KernelEndpoint

import app.net.buildUrl
import app.failover.controllerJson
import app.proxy.api.named.KernelBalanceMember
import app.proxy.api.named.KernelConnection
import app.proxy.api.named.KernelProxy
import app.proxy.api.named.KernelTraffic

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Клиент HTTP API контроллера ядра с авторизацией по Bearer-токену.
 */
class ProxyApiClient(
    private val endpoint: KernelEndpoint
) {
    /**
     * The controller value is used as the host and optional port, and the scheme is always plain
     * http.
     */
    private val baseUrl = "http://${endpoint.controller}"

    suspend fun getConnections(): List<KernelConnection> {
        val response = request(listOf("connections")) ?: return emptyList()
        return runCatching {
            // Any error in this block, such as an array item that is not an object, empties the
            // whole result rather than dropping one entry.
            val root = controllerJson.parseToJsonElement(response.body.toString(Charsets.UTF_8)).jsonObject
            val connections = root["connections"]?.jsonArray ?: emptyList()
            connections.map { item ->
                val obj = item.jsonObject
                val metadata = obj["metadata"]?.jsonObject ?: JsonObject(emptyMap())
                val host = when {
                    ProxyApiClient.jsonString(metadata, "host").isNotEmpty() -> ProxyApiClient.jsonString(metadata, "host")
                    else -> ProxyApiClient.jsonString(metadata, "destinationIP")
                }
                // destination always joins the IP and port with a colon, so when both are missing
                // it is ":". rule joins rule and rulePayload with a space and skips empty parts,
                // so "Match" and "" give "Match". startedAtMillis is 0 when start does not parse.
                KernelConnection(
                    id = ProxyApiClient.jsonString(obj, "id"),
                    host = host,
                    destination = "${ProxyApiClient.jsonString(metadata, "destinationIP")}:${metadata["destinationPort"]?.let { it.jsonPrimitive.content }.orEmpty()}",
                    network = ProxyApiClient.jsonString(metadata, "network"),
                    rule = listOf(ProxyApiClient.jsonString(obj, "rule"), ProxyApiClient.jsonString(obj, "rulePayload"))
                        .filter { it.isNotEmpty() }.joinToString(" "),
                    chains = (obj["chains"]?.jsonArray ?: emptyList()).map { it.jsonPrimitive.content },
                    upload = obj["upload"]?.let { it.jsonPrimitive.longOrNull } ?: 0L,
                    download = obj["download"]?.let { it.jsonPrimitive.longOrNull } ?: 0L,
                    sourcePort = ProxyApiClient.jsonString(metadata, "sourcePort"),
                    destinationIP = ProxyApiClient.jsonString(metadata, "destinationIP"),
                    startedAtMillis = IsoDateParser.parseIsoTimestamp(ProxyApiClient.jsonString(obj, "start")) ?: 0L
                )
            }
        }.getOrDefault(emptyList())
    }

    /**
     * Keys of the proxies object become map keys, and entries that are not objects are dropped.
     */
    suspend fun getProxies(): Map<String, KernelProxy> {
        val response = request(listOf("proxies")) ?: return emptyMap()
        if (!response.isSuccessful) return emptyMap()
        return runCatching {
            val root = controllerJson.parseToJsonElement(response.body.toString(Charsets.UTF_8)).jsonObject
            val proxies = root["proxies"]?.jsonObject ?: emptyMap()
            proxies.mapNotNull { (name, element) ->
                val obj = element as? JsonObject ?: return@mapNotNull null
                // now counts as absent when it is empty or the literal text null. delay is taken
                // only from the last history entry and only when it is positive. Balance members
                // without a usable name are skipped, active is clamped to at least 0, and state
                // defaults to "unknown".
                name to KernelProxy(
                    now = obj["now"]?.let { it.jsonPrimitive.content }?.takeIf { it.isNotEmpty() && it != "null" },
                    delay = (obj["history"] as? JsonArray)?.lastOrNull()?.let { it.jsonObject["delay"] }
                        ?.let { it.jsonPrimitive.intOrNull }?.takeIf { it > 0 },
                    type = obj["type"]?.let { it.jsonPrimitive.content }?.takeIf { it.isNotEmpty() },
                    udp = obj["udp"]?.let { it.jsonPrimitive.booleanOrNull },
                    loadBalance = (obj["loadBalance"] as? JsonArray ?: emptyList()).mapNotNull { member ->
                        val memberObj = member as? JsonObject ?: return@mapNotNull null
                        val memberName = memberObj["name"]?.let { it.jsonPrimitive.content }
                            ?.takeIf { it.isNotBlank() && it != "null" } ?: return@mapNotNull null
                        KernelBalanceMember(
                            name = memberName,
                            active = (memberObj["active"]?.let { it.jsonPrimitive.intOrNull } ?: 0).coerceAtLeast(0),
                            healthy = memberObj["healthy"]?.let { it.jsonPrimitive.booleanOrNull },
                            state = memberObj["state"]?.let { it.jsonPrimitive.content } ?: "unknown",
                            successes = memberObj["successes"]?.let { it.jsonPrimitive.intOrNull } ?: 0,
                            failures = memberObj["failures"]?.let { it.jsonPrimitive.intOrNull } ?: 0
                        )
                    }
                )
            }.toMap()
        }.getOrDefault(emptyMap())
    }

    suspend fun getProxyDelay(proxyName: String, testUrl: String, timeoutMillis: Int, expected: String): Int? {
        val query = buildMap {
            put("url", testUrl)
            put("timeout", timeoutMillis.toString())
            // expected is sent only when it is non-empty, so an empty string leaves the parameter
            // out.
            if (expected.isNotEmpty()) put("expected", expected)
        }
        // The read timeout is the test timeout plus 3000 ms, computed in Long and clamped to
        // Int.MAX_VALUE so it cannot overflow. For example, 5000 gives 8000.
        val response = request(
            listOf("proxies", proxyName, "delay"),
            query,
            timeoutMillis = (timeoutMillis + 3_000L).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        ) ?: return null
        if (!response.isSuccessful) return null
        return runCatching {
            val root = controllerJson.parseToJsonElement(response.body.toString(Charsets.UTF_8)).jsonObject
            // This returns null when delay is missing or not an integer. Zero and negative values
            // are returned as they are.
            root["delay"]?.let { it.jsonPrimitive.intOrNull }
        }.getOrNull()
    }

    /**
     * Reaches url through the outbound tag inside the kernel (its delay test); the delay in ms, or
     * null when the kernel could not.
     */
    suspend fun requestThroughProxy(url: String, tag: String): Int? = getProxyDelay(tag, url, 5_000, "")

    /**
     * This asks the controller to test a whole group with force set to false, using the same
     * timeout padding as getProxyDelay.
     */
    suspend fun getGroupDelays(groupName: String, testUrl: String, timeoutMillis: Int, expected: String): Map<String, Int> {
        val query = buildMap {
            put("url", testUrl)
            put("timeout", timeoutMillis.toString())
            put("force", "false")
            if (expected.isNotEmpty()) put("expected", expected)
        }
        val response = request(
            listOf("group", groupName, "delay"),
            query,
            timeoutMillis = (timeoutMillis + 3_000L).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        ) ?: return emptyMap()
        if (!response.isSuccessful) return emptyMap()
        return runCatching {
            val root = controllerJson.parseToJsonElement(response.body.toString(Charsets.UTF_8)).jsonObject
            // Each top-level key is taken as a member name, and values that are not positive
            // integer primitives are dropped. For example, {"a":120,"b":0} gives {a=120}.
            root.mapNotNull { (name, element) ->
                val delay = (element as? JsonPrimitive)?.let { it.intOrNull }
                if (delay != null && delay > 0) name to delay else null
            }.toMap()
        }.getOrDefault(emptyMap())
    }

    /**
     * This sends a PUT of {"name":proxyName} to proxies/groupName. It returns true only for a
     * successful response, and a null response gives false.
     */
    suspend fun selectProxy(groupName: String, proxyName: String): Boolean {
        val body = JsonObject(mapOf("name" to JsonPrimitive(proxyName))).toString()
        val response = request(listOf("proxies", groupName), method = "PUT", body = body)
        return response?.isSuccessful == true
    }

    suspend fun getSelectedProxies(): Map<String, String> {
        val response = request(listOf("proxies")) ?: return emptyMap()
        if (!response.isSuccessful) return emptyMap()
        return runCatching {
            val root = controllerJson.parseToJsonElement(response.body.toString(Charsets.UTF_8)).jsonObject
            val proxies = root["proxies"]?.jsonObject ?: emptyMap()
            proxies.mapNotNull { (name, element) ->
                val obj = element as? JsonObject ?: return@mapNotNull null
                // Only an empty now is skipped here. Unlike getProxies, the literal text null is
                // kept as a selection.
                val now = obj["now"]?.let { it.jsonPrimitive.content }?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                name to now
            }.toMap()
        }.getOrDefault(emptyMap())
    }

    suspend fun getConnectionSummary(): KernelTraffic? {
        val response = request(listOf("connections")) ?: return null
        if (!response.isSuccessful) return null
        return runCatching {
            val root = controllerJson.parseToJsonElement(response.body.toString(Charsets.UTF_8)).jsonObject
            // The connection count is the array size, and it is 0 when connections is absent or
            // not an array.
            val connections = root["connections"] as? JsonArray
            KernelTraffic(
                connections = connections?.size ?: 0,
                uploadTotal = root["uploadTotal"]?.let { it.jsonPrimitive.longOrNull } ?: 0L,
                downloadTotal = root["downloadTotal"]?.let { it.jsonPrimitive.longOrNull } ?: 0L
            )
        }.getOrNull()
    }

    /**
     * This sends a DELETE to connections/id and reports success the same way selectProxy does.
     */
    suspend fun closeConnection(id: String): Boolean {
        val response = request(listOf("connections", id), method = "DELETE")
        return response?.isSuccessful == true
    }

    suspend fun request(
        segments: List<String>, query: Map<String, String> = emptyMap(),
        method: String = "GET", body: String? = null, timeoutMillis: Int = 15_000
    ): HttpResponse? {
        // A null from buildUrl ends the call with null before any network work.
        val url = buildUrl(baseUrl, segments, query) ?: return null
        return runCatching {
            // Every request carries the endpoint secret as a Bearer token.
            val headers = mapOf("Authorization" to "Bearer ${endpoint.secret}")
            // The connect timeout is fixed at 3000 ms, while the read timeout comes from the
            // caller and defaults to 15000 ms. The JSON content type is set only when there is a
            // body. Any exception becomes null, so callers cannot tell a network failure from a
            // bad URL.
            suspendCoroutineUninterceptedOrReturn<HttpResponse> { cont -> HttpClient.performRequest(
                HttpRequest(
                    url = url, method = method, headers = headers,
                    body = body?.toByteArray(Charsets.UTF_8),
                    contentType = if (body != null) "application/json" else null,
                    connectTimeout = 3_000, readTimeout = timeoutMillis.toLong()
                ), cont
            ) }
        }.getOrNull()
    }

    /**
     * jsonString returns "" for a missing key. A value that is not a primitive throws from
     * jsonPrimitive, and each caller's runCatching handles that.
     */
    companion object {
        /** Строковое значение поля или пустая строка, если поля нет. */
        fun jsonString(obj: JsonObject, key: String): String =
            obj[key]?.let { it.jsonPrimitive.content } ?: ""
    }
}
