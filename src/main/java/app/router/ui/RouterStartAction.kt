/*
 * The auto-locate behind the home page's region card (StateAction kind 3, launched with running set
 * true): SyncManager.locateHome picks the region group of the public IP, its notice is shown, then
 * running is cleared.
 */
package app.router.ui

import app.pairing.NoticeBus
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
            NoticeBus.post(manager.locateHome())
        } finally {
            running.value = false
        }
    }
}
