/*
 * One probe of a route target: the request method, the address probed, the time it took in
 * milliseconds, the HTTP status and a detail line, or the error text when the probe failed, and
 * the rule and chains the kernel saw for the probe's connection.
 */
package app.route

class RouteResult(
    @JvmField val method: String,
    @JvmField val host: String? = null,
    @JvmField val latency: Long? = null,
    @JvmField val httpStatus: Int? = null,
    @JvmField val detail: String? = null,
    @JvmField val error: String? = null,
    @JvmField val exit: KernelSeen? = null,
)
