/*
 * Fetches the active connection list from a local HTTP endpoint, keeps connections whose chains
 * include a given tag, and reduces their destination IPs to public IPv4 or global IPv6 strings.
 * Callers pass the body from fetchConnections into parseAddresses. Separately, a map of host keys
 * to timestamps is persisted in direct-answers.json under ResponseString.baseDir. It is written
 * through a temp file and rename, and read back with day-old entries dropped.
 */
package app.screenstate

import android.content.Context
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.URL

object RouteResolver {

    /**
     * Hex letters plus colon and dot; together with digits, isIpLike uses these to accept IPv6
     * literals, including ones with an embedded dotted IPv4 tail.
     */
    private val keyChars = "abcdefABCDEF:.".toSet()

    /**
     * Returns the body only for a 2xx status; any other status, timeout or exception gives null,
     * and the finally block disconnects in every case.
     */
    fun fetchConnections(port: Int, secret: String): String? {
        val conn = URL("http://127.0.0.1:$port/connections").openConnection() as HttpURLConnection
        try {
            conn.connectTimeout = 3000
            conn.readTimeout = 5000
            conn.setRequestProperty("Authorization", "Bearer $secret")
            if (conn.responseCode in 200..299) {
                return conn.inputStream.bufferedReader().readText()
            }
            return null
        } catch (_: Exception) {
            return null
        } finally {
            conn.disconnect()
        }
    }

    /**
     * Malformed JSON or a missing "connections" array gives an empty set; the LinkedHashSet keeps
     * first-seen order and collapses repeated addresses.
     */
    fun parseAddresses(json: String, wireGuardTag: String): Set<String> {
        val connections = runCatching { JSONObject(json).optJSONArray("connections") }.getOrNull()
            ?: return emptySet()
        val addresses = LinkedHashSet<String>()
        for (i in 0 until connections.length()) {
            val connection = connections.optJSONObject(i) ?: continue
            val chains = connection.optJSONArray("chains") ?: continue
            var usesWireGuard = false
            for (j in 0 until chains.length()) {
                // A chain entry must equal the tag exactly; one match anywhere in the chain is
                // enough.
                if (chains.optString(j) == wireGuardTag) { usesWireGuard = true; break }
            }
            if (!usesWireGuard) continue
            val metadata = connection.optJSONObject("metadata") ?: continue
            val host = metadata.optString("host")
            // A connection with a blank host is skipped even when its IP would qualify.
            if (host.isBlank()) continue
            val rawIp = metadata.optString("destinationIP")
            val normalized = if (rawIp.isNotEmpty() && isIpLike(rawIp)) {
                runCatching { InetAddress.getByName(rawIp) }.getOrNull()?.let { publicAddress ->
                    when (publicAddress) {
                        is Inet4Address ->
                            if (publicAddress.isAnyLocalAddress || publicAddress.isLoopbackAddress ||
                                publicAddress.isLinkLocalAddress || publicAddress.isSiteLocalAddress ||
                                publicAddress.isMulticastAddress
                            ) null else publicAddress.takeIf { rawIp.contains(':').not() }?.hostAddress
                        is Inet6Address -> compressIpv6(publicAddress.address)
                        else -> null
                    }
                }
            } else null
            if (normalized != null) addresses.add(normalized)
        }
        return addresses
    }

    /**
     * The top three bits of the first byte must be 001. For example, 0x2a & 0xe0 = 0x20 is kept,
     * while 0xfe & 0xe0 = 0xe0 (fe80::) returns null.
     */
    private fun compressIpv6(bytes: ByteArray): String? {
        // Only global unicast addresses (2000::/3) are kept
        if (bytes[0].toInt() and 0xe0 != 0x20) return null
        // Each pair of bytes is joined big-endian into one 16-bit group, masked to avoid sign
        // extension.
        val groups = IntArray(8) { (bytes[it * 2].toInt() and 0xff shl 8) or (bytes[it * 2 + 1].toInt() and 0xff) }
        // Longest run of at least two zero groups is replaced by "::"
        var bestStart = -1
        var bestLen = 0
        var i = 0
        while (i < 8) {
            if (groups[i] != 0) { i++; continue }
            var j = i
            while (j < 8 && groups[j] == 0) j++
            val len = j - i
            // The strict comparison means the earliest run wins a tie, and a lone zero group is
            // printed as "0".
            if (len > bestLen && len >= 2) { bestStart = i; bestLen = len }
            i = j
        }
        // With no run to compress, the groups are printed as lowercase hex with no leading zeros.
        if (bestStart < 0) return groups.joinToString(":") { it.toString(16) }
        // For example, groups 2001,db8,0,0,0,0,0,1 give "2001:db8" + "::" + "1". A run at the
        // start leaves an empty prefix, giving "::…".
        return buildString {
            append(groups.take(bestStart).joinToString(":") { it.toString(16) })
            append("::")
            append(groups.drop(bestStart + bestLen).joinToString(":") { it.toString(16) })
        }
    }

    // Dotted IPv4 or hex/colon IPv6 literal, so no DNS lookup is made
    private fun isIpLike(s: String): Boolean =
        s.all { it.isDigit() || it == '.' } || (s.contains(':') && s.all { it.isDigit() || it in keyChars })

    /**
     * Keeps at most the 2000 newest entries by timestamp. The data is written to a temp file and
     * then renamed, so a reader never sees a half-written file.
     */
    fun saveDirectAnswers(context: Context, map: Map<String, Long>) {
        val json = JSONObject()
        map.entries.sortedByDescending { it.value }.take(2000).forEach {
            json.put(it.key, it.value)
        }
        val tmp = File(ResponseString.baseDir(context), "direct-answers.json.tmp")
        tmp.writeText(json.toString())
        tmp.renameTo(File(tmp.parentFile, "direct-answers.json"))
    }

    /**
     * Returns host keys newest first, capped at 2000, from the already age-filtered map.
     */
    fun listDirectAnswerHosts(context: Context): List<String> =
        loadDirectAnswers(context).entries
            .sortedByDescending { it.value }
            .take(2000)
            .map { it.key }

    /**
     * A missing or unparsable file gives an empty map. optLong returns 0 for non-numeric values,
     * so those entries fall outside the day window and are dropped.
     */
    fun loadDirectAnswers(context: Context): MutableMap<String, Long> {
        val now = System.currentTimeMillis()
        val map = LinkedHashMap<String, Long>()
        runCatching {
            val json = JSONObject(File(ResponseString.baseDir(context), "direct-answers.json").readText())
            for (key in json.keys()) {
                val ts = json.optLong(key)
                // Entries older than a day are dropped
                if (now - ts < 24 * 60 * 60 * 1000L) map[key] = ts
            }
        }
        return map
    }
}
