/*
 * The start behind a router profile's connect ring (StateAction kind 3, launched with running set
 * true): connects the current profile when the tunnel is down and stops the tunnel when it is up,
 * as SyncManager.toggleTunnel does, then clears running.
 */
package app.router.ui

import app.pairing.SyncManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RouterStartAction(
    private val manager: SyncManager,
    private val running: J.Z_2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        try {
            if (manager.isVpnInactive()) manager.loadActiveProfile() else manager.stopTunnel()
        } finally {
            running.value = false
        }
    }
}
