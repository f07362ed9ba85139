/*
 * Runs a TickLoop in its own coroutineScope, so the call suspends until the loop ends.
 */
package app.failover

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class TickLauncher(private val router: FailoverController, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { coroutineScope { TickLoop(this, router).run() } }
}
