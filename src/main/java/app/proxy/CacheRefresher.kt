/*
 * Empties the shared proxy map, then refills it from a kernel client built for the profile's
 * endpoint; without a profile the map stays empty.
 */
package app.proxy

import app.pairing.CacheRefreshCoroutine
import app.proxy.api.KernelClients
import app.proxy.api.KernelProxy
import app.tunnel.state.LocalProfileSource

class CacheRefresher(
    private val cache: MutableMap<String, KernelProxy>,
    private val filter: LocalProfileSource?,
) {
    suspend operator fun invoke() {
        cache.clear()
        if (filter != null) {
            val client = KernelClients.create(filter.endpoint)
            CacheRefreshCoroutine(cache, client).invoke()
        }
    }
}
