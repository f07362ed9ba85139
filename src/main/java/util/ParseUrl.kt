/*
 * Parses the target typed on the route test: a URL or a bare host, with an optional scheme, user
 * info, port and path.
 */
package util

import app.route.HostKind
import app.route.RouteTarget

/**
 * Gives null for empty text, a port outside 1..65535 or a host that is neither a domain name nor
 * an IPv4 or IPv6 address. Without a scheme, "https" is assumed; the host is lower-cased and an
 * IPv6 host loses its brackets. For example "Example.com:8080/a" gives host example.com, port
 * 8080, scheme https and path /a.
 */
fun parseUrl(text: String): RouteTarget? {
    val trimmed = text.trim()
    if (trimmed.isEmpty()) return null
    val schemeEnd = trimmed.indexOf("://")
    val scheme = if (schemeEnd > 0) trimmed.substring(0, schemeEnd).lowercase() else "https"
    val rest = if (schemeEnd > 0) trimmed.substring(schemeEnd + 3) else trimmed
    val authorityEnd = rest.indexOfAny(charArrayOf('/', '?', '#')).let { if (it < 0) rest.length else it }
    val path = rest.substring(authorityEnd)
    val hostPort = rest.substring(0, authorityEnd).substringAfterLast('@')
    val host: String
    val portText: String?
    if (hostPort.startsWith("[")) {
        val close = hostPort.indexOf(']')
        if (close < 0) return null
        host = hostPort.substring(1, close)
        val after = hostPort.substring(close + 1)
        if (after.isNotEmpty() && !after.startsWith(":")) return null
        portText = after.removePrefix(":").takeIf { after.isNotEmpty() }
    } else if (hostPort.count { it == ':' } == 1) {
        host = hostPort.substringBefore(':')
        portText = hostPort.substringAfter(':')
    } else {
        host = hostPort
        portText = null
    }
    val port = if (portText == null) null else portText.toIntOrNull()?.takeIf { it in 1..65535 } ?: return null
    val lower = host.lowercase()
    val kind = when {
        RouteTarget.IPV4_PATTERN.matches(lower) ->
            if (lower.split('.').all { it.toInt() <= 255 }) HostKind.IPv4 else return null
        ':' in lower -> if (isIpv6(lower)) HostKind.IPv6 else return null
        RouteTarget.HOSTNAME_PATTERN.matches(lower) -> HostKind.Domain
        else -> return null
    }
    return RouteTarget(lower, port, scheme, path, kind)
}

// An IPv6 literal: at most eight hex groups of up to four digits, at most one "::", and an
// optional dotted IPv4 tail.
private fun isIpv6(host: String): Boolean {
    if (host.count { it == ':' } < 2 || host.split("::").size > 2) return false
    val groups = host.split(':')
    val last = groups.last()
    val ipv4Tail = '.' in last
    if (ipv4Tail && !(RouteTarget.IPV4_PATTERN.matches(last) && last.split('.').all { it.toInt() <= 255 })) return false
    val hexGroups = if (ipv4Tail) groups.dropLast(1) else groups
    if (!hexGroups.all { it.length <= 4 && it.all { c -> c.isDigit() || c in 'a'..'f' } }) return false
    val filled = hexGroups.count { it.isNotEmpty() } + if (ipv4Tail) 2 else 0
    return if ("::" in host) filled < 8 else filled == 8
}
