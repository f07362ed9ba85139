/*
 * Clears the filtered value, then, when a profile exists and either active is set or nodes are
 * watched, runs the polling loop against that profile's endpoint.
 */
package app.proxy

import app.tunnel.state.LocalProfileSource
import app.proxy.api.KernelClients
import app.proxy.api.ProxyApiClient
import app.proxy.states.Z_2

class TriggerUpdate(
    private val config: LocalProfileSource?,
    private val active: Boolean,
    private val ids: Set<String>,
    private val filtered: Z_2,
    private val updates: Z_2,
    private val loading: Z_2,
) {
    suspend operator fun invoke() {
        filtered.value = emptyList<Any>()

        if (config != null) {
            val source: ProxyApiClient = KernelClients.create(config.endpoint)
            val needsPolling = active || ids.isNotEmpty()

            if (needsPolling) {
                // Arguments map by position: updates becomes selected, loading becomes results,
                // filtered becomes counts.
                PollingUpdater(source, ids, active, updates, loading, filtered).invoke()
            }
        }
    }
}
