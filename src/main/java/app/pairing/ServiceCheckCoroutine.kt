/*
 * Launched on SyncManager's scope after a node of another profile was picked while the tunnel runs
 * (ProfileSelectAction): the running tunnel moves to the profile now current, as selectConfig does.
 */
package app.pairing

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ServiceCheckCoroutine(
    private val manager: SyncManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { manager.loadActiveProfile() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
}
