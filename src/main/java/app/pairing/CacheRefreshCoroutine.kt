/*
 * A coroutine body that fills the shared proxy map with the proxies the kernel client reports.
 */
package app.pairing

import app.proxy.api.KernelProxy
import app.proxy.api.ProxyApiClient

class CacheRefreshCoroutine(
    private val cache: MutableMap<String, KernelProxy>,
    private val client: ProxyApiClient,
) {
    suspend operator fun invoke() {
        cache.putAll(client.getProxies())
    }
}
