package app.factory

/**
 * Step one—fetches a trace endpoint and returns the address it reports,
 * or null when nothing acceptable comes back.
 */
internal suspend fun traceIpContinuation(
    traceUrl: String
): String? = IpLookup.fetchTrace(traceUrl)?.let { IpLookup.normalizeIp(it) }
