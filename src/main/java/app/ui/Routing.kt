/*
 * Launched after a member was picked for a selector group of the current profile (PickProxyRef),
 * with the choice already stored: while the tunnel runs, selects the member in the running
 * kernel's group through its control API; when the group is a flag, the flags' rule sets are
 * written anew from the stored selections (SyncManager.syncFailoverSelectors).
 */
package app.ui

import app.pairing.SyncManager
import app.proxy.api.ProxyApiClient
import app.shared.model.BundleFlag
import app.shared.model.ClientBundle
import app.tunnel.state.LocalProfileSource
import app.tunnel.state.TunnelStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class Routing(
    private val status: TunnelStatus,
    private val group: String,
    private val member: String,
    private val flag: BundleFlag?,
    private val manager: SyncManager,
    @Suppress("UNUSED_PARAMETER") bundle: ClientBundle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        if (status !is TunnelStatus.Running) return
        val source = manager.context.tunnel.state.value.source as? LocalProfileSource ?: return
        ProxyApiClient(source.endpoint).selectProxy(group, member)
        if (flag != null) SyncManager.syncFailoverSelectors(manager)
    }
}
