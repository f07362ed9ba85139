/*
 * Runs a TickLoop in its own coroutineScope, so the call suspends until the loop ends.
 */
package app.failover

import kotlinx.coroutines.coroutineScope

class TickLauncher(private val router: FailoverController) {
    suspend fun launch() { coroutineScope { TickLoop(this, router).run() } }
}
