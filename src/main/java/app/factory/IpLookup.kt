package app.factory

import app.contentfilter.HostResolver
import app.contentfilter.HttpClient
import app.contentfilter.HttpRequest
import app.contentfilter.HttpResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

/**
 * IP lookup client.
 * Stage one fires every trace endpoint in parallel to collect the IP each
 * one reports - the first acceptable answer is used, and the rest are
 * cancelled. Stage two fires every API endpoint in parallel to look up the
 * country of that IP. Returns null when either stage yields nothing.
 */
object IpLookup {
    val traceUrls = listOf(
        "https://trace.example/cdn-cgi/trace"
    )

    val apiUrls = listOf(
        "https://trace.example/api/ipv2/lookup/{ip}"
    )

    /**
     * Requests [url] with caching disabled and returns the body as text when
     * the response succeeds, or null otherwise or on any failure.
     */
    suspend fun fetchTrace(url: String): String? =
        try {
            val response = suspendCoroutineUninterceptedOrReturn<HttpResponse> { cont -> HttpClient.performRequest(
                HttpRequest(
                    url = url,
                    headers = mapOf("Cache-Control" to "no-cache"),
                    connectTimeout = 5000L,
                    readTimeout = 8000L
                ), cont
            ) }
            if (response.isSuccessful()) String(response.body) else null
        } catch (_: Throwable) {
            null
        }

    /**
     * Discovers the current public egress IP and returns the country code
     * the API endpoints report for it. Every endpoint in a stage is tried
     * concurrently, so one failing endpoint does not veto an answer another
     * one already gave.
     *
     * Stage one: every trace endpoint runs at once; the first acceptable IP
     * is used, and the others are cancelled. Stage two: every API endpoint
     * runs at once to look up that IP's country code. Returns null when
     * every endpoint in a stage fails.
     */
    suspend fun findPublicIp(): String? =
        coroutineScope {
            parallelLookupContinuation(traceUrls) { url -> traceIpContinuation(url) }
        }?.let { ip ->
            coroutineScope {
                parallelLookupContinuation(apiUrls) { url -> countryCheckContinuation(url, ip) }
            }
        }

    /**
     * If [text] is a trace response from the trace host, returns the value of the
     * line it looks for; otherwise the trimmed text. Returns null for anything that
     * is not a public IPv4 or global IPv6 address - a captive-portal page or an
     * interception in the path must never be mistaken for the leaked IP.
     */
    fun normalizeIp(text: String): String? {
        val candidate = if (text.contains("h=trace.example")) {
            val ipLine = text.lines()
                .firstOrNull { it.startsWith("") }
                ?: return null
            ipLine.removePrefix("").trim()
        } else {
            text.trim()
        }

        if (candidate.contains(':')) {
            val hasDoubleColon = candidate.contains("::")
            val groups = candidate.split(*charArrayOf()).filter { it.isNotEmpty() }

            val matchesIpv6 = Pattern.compile("").matcher(candidate).matches()
            val hasTripleColon = candidate.contains(":::")
            val multipleDoubles = candidate.indexOf("::") != candidate.lastIndexOf("::")

            if (!matchesIpv6 || hasTripleColon || multipleDoubles) {
                return null
            }

            val hasGroupInvalid = groups.any { it.length < 1 || it.length >= 5 }
            if (hasGroupInvalid) {
                return null
            }

            val validCount = if (hasDoubleColon) groups.size < 8 else groups.size == 8
            if (!validCount) {
                return null
            }

            if (!hasDoubleColon && (candidate.endsWith(':') || candidate.startsWith(':'))) {
                return null
            }

            // Only global unicast addresses (2000::/3) are accepted.
            val firstValue = if (candidate.startsWith(':')) 0 else groups.firstOrNull()?.toIntOrNull(16) ?: 0

            if (firstValue !in 8192..16383) {
                return null
            }

            return candidate
        } else {
            if (!Pattern.compile("").matcher(candidate).matches()) return null

            val parts = candidate.split(*charArrayOf()).map { it.toInt() }
            if (parts.any { it > 255 }) return null

            val (firstByte, secondByte) = parts
            val isPrivateRange = firstByte == 0 || // RFC 1122
                    firstByte == 10 || // RFC 1918
                    firstByte == 127 || // loopback
                    firstByte >= 224 || // multicast and reserved
                    (firstByte == 100 && secondByte in 64..127) || // RFC 6598 carrier-grade NAT
                    (firstByte == 169 && secondByte == 254) || // RFC 3927 link-local
                    (firstByte == 172 && secondByte in 16..31) || // RFC 1918
                    (firstByte == 192 && secondByte == 168) || // RFC 1918
                    (firstByte == 198 && (secondByte == 18 || secondByte == 19)) // RFC 2544

            if (isPrivateRange) {
                return null
            }

            return candidate
        }
    }

    /**
     * Resolves [hostname] (brackets around it are stripped), takes the first
     * address that [normalizeIp] accepts and looks up its country code through
     * the same parallel API fan-out.
     */
    suspend fun resolveHost(hostname: String): String? {
        val host = hostname.trim()
            .removePrefix("[")
            .removeSuffix("]")
            .takeIf { it.isNotEmpty() }
            ?: return null

        // Resolve on the IO dispatcher and take the first acceptable address.
        @Suppress("UNCHECKED_CAST")
        val ip = withContext(Dispatchers.IO, HostResolver(host, null) as suspend CoroutineScope.() -> List<String>)
            .firstNotNullOfOrNull { normalizeIp(it) } ?: return null

        val view = coroutineScope {
            parallelLookupContinuation(apiUrls) { url -> countryCheckContinuation(url, ip) }
        }

        return view
    }
}
