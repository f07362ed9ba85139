/*
 * Launched after a node of the current profile was picked while the tunnel runs
 * (ProfileSelectAction): selects the node in the running kernel's "proxy" group through its control
 * API, as the VPN service does for the share node of a new config.
 */
package app.pairing

import app.proxy.api.ProxyApiClient
import app.tunnel.state.LocalProfileSource
import app.tunnel.state.ProfileSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class NodeSelectCoroutine(
    private val source: ProfileSource,
    private val tag: String,
    @Suppress("UNUSED_PARAMETER") manager: SyncManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        val running = source as? LocalProfileSource ?: return
        ProxyApiClient(running.endpoint).selectProxy("proxy", tag)
    }
}
