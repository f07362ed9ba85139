/*
 * The kernel's answer to GET /proxies/{name} with a test URL: the proxy it named and whether the
 * check passed.
 */
package app.failover

data class ProxyCheckResult(val proxyName: String, val success: Boolean)
