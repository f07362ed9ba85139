/*
 * The DNS step of the route test. A domain target is looked up on the IO dispatcher and gives a
 * RouteDns with the time taken, every address found and the error text when the lookup failed;
 * an IPv4 or IPv6 target needs no lookup and gives null.
 */
package app.route

import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

typealias DnsResult = RouteDns

object DnsResolver {
    suspend fun resolve(target: RouteTarget): RouteDns? {
        if (target.kind != HostKind.Domain) return null
        return withContext(Dispatchers.IO) { lookupDns(target.host) }
    }
}

fun lookupDns(host: String): RouteDns {
    val started = System.nanoTime()
    return try {
        val addresses = InetAddress.getAllByName(host).map { it.hostAddress }
        RouteDns((System.nanoTime() - started) / 1_000_000, addresses, null)
    } catch (exception: Exception) {
        RouteDns((System.nanoTime() - started) / 1_000_000, emptyList<String>(), exception.message ?: exception.toString())
    }
}
