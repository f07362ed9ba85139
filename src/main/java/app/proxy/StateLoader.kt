/*
 * Runs a SubscriptionLookup for the key inside withContext, then stores its result in target.value
 * once the lookup returns.
 */
package app.proxy

import app.pairing.SubscriptionLookup
import app.pairing.SyncManager
import app.proxy.states.Z_2
import r3.M_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class StateLoader(
    private val repository: SyncManager,
    private val key: String,
    private val target: Z_2,
) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        target.value = withContext(M_2.a, SubscriptionLookup(repository, key, null) as suspend CoroutineScope.() -> Any?)
    }
}
