/*
 * Measures one proxy's delay with the timeout from the bundle's connectivity config and writes it
 * into the shared proxy map, keeping that entry's other fields.
 */
package app.proxy

import app.proxy.api.KernelProxy
import app.proxy.api.named.KernelProxy
import app.proxy.api.named.copy
import app.proxy.api.ProxyApiClient
import app.shared.model.ClientBundle
import app.ui.policy.ActionHandler
import kotlinx.coroutines.sync.Semaphore

class ConfigUpdater(
    private val mutex: Semaphore,
    private val client: ProxyApiClient,
    private val key: String,
    private val value: String,
    private val info: ClientBundle,
    private val region: String,
    private val store: MutableMap<String, KernelProxy>,
) {
    suspend operator fun invoke() {
        val x = mutex
        // release() sits in finally so it runs even when the delay request throws.
        x.acquire()
        try {
            val config = ActionHandler.getConnectivityConfig(info)
            val delay = client.getProxyDelay(key, value, config.timeoutMs, region)
            // Missing keys start from an all-null entry.
            val proxy = store[key] ?: KernelProxy(
                now = null, delay = null, type = null, udp = null, loadBalance = emptyList()
            )
            store[key] = proxy.copy(delay = delay)
        } finally {
            x.release()
        }
    }
}
